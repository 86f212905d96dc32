/*
 * Supplies the recommend page's tab list and its one ad. At construction it restores tabs from a
 * JSON copy kept in SPUtils. getTabs then replaces that list from the network, and only re-caches
 * it when the tabs differ. getDialogAd publishes the ad through a SingleLiveEvent rather than the
 * persistent tabsLiveData.
 */
package com.valrora.app.module.main.recommend

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.livedata.SingleLiveEvent
import com.lorvinix.basic.net.model.toResponse
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.entity.AdEntity
import com.valrora.app.entity.ClassifyEntity
import com.valrora.app.net.ApiFactory

class RecommendViewModel : BaseViewModel() {

    val tabsLiveData = MutableLiveData<List<ClassifyEntity>>()
    val mAdEntityLiveData = SingleLiveEvent<AdEntity>()

    init {
        // Show the tabs cached by the last successful fetch until fresh ones arrive
        val json = SPUtils.getString("list_ClassifyEntity")
        // An empty or unparsable cache gives an empty list, and tabsLiveData is then left unset.
        val localData: List<ClassifyEntity> = if (json.isEmpty()) {
            emptyList()
        } else {
            try {
                Gson().fromJson(json, object : TypeToken<List<ClassifyEntity>>() {}.type)
            } catch (e: Exception) {
                emptyList()
            }
        }
        if (localData.isNotEmpty()) tabsLiveData.value = localData
    }

    fun getTabs() {
        launchOnUi {
            val data = ApiFactory.apiService.getClassify().toResponse()
            // Only update and re-cache when the tab ids or names changed
            if (tabsLiveData.value?.joinToString { "${it.id}${it.name}" } != data.joinToString { "${it.id}${it.name}" }) {
                tabsLiveData.value = data
                if (data != null) {
                    SPUtils.putString("list_ClassifyEntity", Gson().toJson(data))
                }
            }
        }
    }

    fun getDialogAd() {
        // An empty error block is passed, so a failed ad fetch publishes nothing.
        launchOnUiTryCatch({
            mAdEntityLiveData.value = ApiFactory.apiService.getStartAd().toResponse()
        }, {})
    }
}
