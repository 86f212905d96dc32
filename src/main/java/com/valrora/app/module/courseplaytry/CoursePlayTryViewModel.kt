/*
 * Fetches play info for a video id and publishes the list to playInfoLiveData for the fragment to
 * observe, or passes the server message to setError when status is false.
 */
package com.valrora.app.module.courseplaytry

import androidx.lifecycle.MutableLiveData
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.bean.PlayInfoItemEntity
import com.valrora.app.net.ApiFactory

class CoursePlayTryViewModel: BaseViewModel() {
    val playInfoLiveData = MutableLiveData<List<PlayInfoItemEntity>>()

    fun getPlayInfo(vid:String){
        launchOnUi {
            val result=ApiFactory.apiService.getPlayInfo(vid)
            if (result.status) {
                playInfoLiveData.value = result.data!!
            } else {
                setError(result.message)
            }
        }
    }


}
