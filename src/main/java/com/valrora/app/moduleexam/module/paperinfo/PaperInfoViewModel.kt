/*
 * Fetches a paper's section list for the current user and publishes it through infoList, which
 * PaperInfoFragment observes to fill its list and set its page state.
 */
package com.valrora.app.moduleexam.module.paperinfo

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.lorvinix.basic.base.BaseViewModel
import com.valrora.app.common.UserAccountManger
import com.valrora.app.moduleexam.entity.PaperInfoEntity
import com.valrora.app.net.ApiFactory

class PaperInfoViewModel : BaseViewModel() {
    val infoList = MutableLiveData<List<PaperInfoEntity>>()

    fun fetchData(paperId: Long) {
        val map = ArrayMap<String, String>()
        // With no user, the nullable id's toString sends the text null as userId.
        map["userId"] = UserAccountManger.getUser()?.id.toString()
        map["paperId"] = paperId.toString()
        launchOnUi {
            val result = ApiFactory.examApiService.getPaperInfo(map)
            // When status is false, infoList keeps its old value and the message is posted as an
            // error.
            if (result.status) infoList.value = result.data else setError(result.msg)
            // The dialog is dismissed after both the success and failure branches, but not if
            // getPaperInfo throws, since this line is then never reached.
            dismissDialog()
        }
    }
}
