/*
 * Fetches the QR code entity once, when the view model is created, and publishes it through
 * codeLiveData for QRCodeDialogFragment to observe. The request sends the current user's province,
 * falling back to an empty string when there is no user. A result with a false status goes to
 * setError with its message instead.
 */
package com.valrora.app.dialog.qrcode

import androidx.lifecycle.MutableLiveData
import com.lorvinix.basic.base.BaseViewModel
import com.lorvinix.basic.utils.L
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.QrCodeEntity
import com.valrora.app.net.ApiFactory

class QRCodeViewModel : BaseViewModel() {
    val codeLiveData = MutableLiveData<QrCodeEntity>()

    init {
        requestData()
    }

    private fun requestData() {
        launchOnUi {
            val result = ApiFactory.apiService.qrCode(
                UserAccountManger.getUser()?.province ?: "",
            )
            L.d(result)
            if (result.status) {
                codeLiveData.value = result.data!!
            } else {
                setError(result.message)

            }
        }
    }
}
