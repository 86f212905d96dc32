/*
 * Supplies contact data to the fragment. The init block seeds dataLiveData from the SPUtils cache,
 * so the screen shows stored values before the network answers. getData then fetches fresh
 * contacts, replacing and re-caching them only on change. Fetch errors go to an empty catch block,
 * which leaves the cached value in place.
 */
package com.valrora.app.module.customerservice

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.net.model.toResponse
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.net.ApiFactory

class CustomerServiceViewModel : BaseViewModel() {
    val dataLiveData = MutableLiveData<CustomerServiceEntity?>()

    init {
        dataLiveData.value =
            SPUtils.getObject(CustomerServiceEntity::class.java)
    }

    fun getData() {
        launchOnUiTryCatch({
            val result = ApiFactory.apiService.getCusServiceContact().toResponse<CustomerServiceEntity>()
            // Only update and cache when the contact info actually changed
            if (Gson().toJson(dataLiveData.value) != Gson().toJson(result)) {
                dataLiveData.value = result
                SPUtils.putObject(result)
            }
        }, catchBlock = {
        })
    }
}
