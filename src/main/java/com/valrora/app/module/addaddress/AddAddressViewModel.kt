/*
 * Sends requests to save, update and delete an address through ApiFactory.apiService. Each call
 * shows a dialog and runs its request inside launchOnUi. On a true status it posts
 * UpdateAddressLiveEvent and finishes the activity. The server message is toasted whether or not
 * the call succeeded, and the dialog is dismissed afterwards.
 */
package com.valrora.app.module.addaddress

import android.util.ArrayMap
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.livedata.UpdateAddressLiveEvent
import com.valrora.app.net.ApiFactory

class AddAddressViewModel : BaseViewModel() {

    fun save(params: ArrayMap<String, String>) {
        showDialog()
        launchOnUi {
            val result = ApiFactory.apiService.saveAddress(params)
            if (result.status) {
                UpdateAddressLiveEvent.post()
                finishActivity()
            }
            result.message.longToast()
            dismissDialog()
        }
    }

    fun update(params: ArrayMap<String, String>) {
        showDialog()
        launchOnUi {
            val result = ApiFactory.apiService.updateAddress(params)
            if (result.status) {
                UpdateAddressLiveEvent.post()
                finishActivity()
            }
            result.message.longToast()
            dismissDialog()
        }
    }

    fun delete(id: Int) {
        showDialog()
        launchOnUi {
            // Delete sends only the id, converted to a string to fit the same string-map request
            // shape.
            val result = ApiFactory.apiService.deleteAddress(ArrayMap<String, String>().apply {
                put("id", id.toString())
            })
            if (result.status) {
                UpdateAddressLiveEvent.post()
                finishActivity()
            }
            result.message.longToast()
            dismissDialog()
        }
    }


}
