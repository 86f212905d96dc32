/*
 * Loads the avatar choices and saves the user's province and city through ApiFactory.apiService.
 * Both calls run through BaseViewModel's launch helpers and close the loading dialog when they
 * end.
 */
package com.valrora.app.module.personalInformation

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.bean.event.UserUpdateEvent
import com.lorvinix.basic.common.RxBus
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.common.UserAccountManger
import com.valrora.app.net.ApiFactory

class PersonalInformationViewModel : BaseViewModel() {

    val avatarListLiveData = MutableLiveData<ArrayList<String>>()

    fun getAvatarList() {
       launchOnUiTryCatch({
           val result= ApiFactory.apiService.getAvatarList()
           // A non-success status leaves the LiveData unchanged, so the fragment can ask again on
           // the next avatar tap.
           if (result.status) {
               avatarListLiveData.value= result.data!!
           }
           dismissDialog()
       },{
           dismissDialog()
       })
    }
    fun updateUser(province:String,provinceName:String,city:String,cityName:String) {
        showDialog()
        // Only the ids go to the server; the names are kept for the local user copy.
        val map = ArrayMap<String, String>()
        map["province"] = province
        map["city"] = city
        launchOnUi{
            val result = ApiFactory.apiService.updateMember(map)
            if (result.status) {
                // The local user is changed only after the server accepts. It is then saved and
                // announced with UserUpdateEvent, so listening screens redraw the region.
                UserAccountManger.getUser()?.province = province
                UserAccountManger.getUser()?.provinceName = provinceName
                UserAccountManger.getUser()?.city = city
                UserAccountManger.getUser()?.cityName = cityName
                UserAccountManger.saveUserInfo()
                RxBus.getDefaultInstance().post(UserUpdateEvent())
            }
            dismissDialog()
            // The server's message is shown whether or not the update succeeded.
            longToast(result.message)
        }
    }
}
