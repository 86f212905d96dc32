/*
 * Loading dialog that, once shown, fetches play info for a vid and, on success, pushes
 * VideoPlayFragment over the activity's content with a back-stack entry. The request runs in the
 * activity's lifecycleScope, not the dialog's. A failed status or a thrown exception becomes a
 * long toast. Every path ends by dismissing the dialog.
 */
package com.valrora.app.moduleexam.module.exambrowser

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import com.lorvinix.basic.extensions.setStatusBarColor
import com.lorvinix.basic.extensions.longToast
import com.valrora.app.R
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.launch

class PlayInfoLoadingDialog(private val activity: AppCompatActivity, private val vid: String) :
    AppCompatDialog(activity, R.style.MyLoadingDialog) {

    init {
        setCancelable(true)
        setContentView(R.layout.mvvm_dialog_loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show(), so the request starts when the dialog appears.
        requestData()
    }

    private fun requestData() {
        activity.lifecycleScope.launch {
            try {
                val result = ApiFactory.examApiService.getPlayInfo(vid)
                if (result.status) {
                    VideoPlayFragment.newInstance("视频解析", result.data.playInfoList)
                        .also {
                            // The back-stack entry lets ExamBrowserActivity.onBackPressed pop this
                            // fragment and reset the status bar colour.
                            activity.supportFragmentManager.beginTransaction().add(
                                android.R.id.content,
                                it
                            )
                                .addToBackStack(null)
                                .commit()
                            activity.setStatusBarColor(R.color.colorTranslucence)
                        }
                } else {
                    // A false status shows the server message and pushes no fragment.
                    longToast(result.msg)
                }
            } catch (e: Exception) {
                longToast(e.message)
            }
            // Reached after success, a failed status or a caught exception.
            dismiss()
        }
    }
}
