/*
 * Shows a progress dialog that the user cannot cancel, with a custom style. setMessage makes the
 * title view visible and must be called after init has set the layout.
 */
package com.lorvinix.basic.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.lorvinix.basic.R

/**
 * 加载进度Dialog
 */
class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.MyLoadingDialog) {
    init {
        setCancelable(false)
        setContentView(R.layout.mvvm_dialog_loading)
    }

    fun setMessage(msg: String) {
        (findViewById<View>(R.id.tv_title) as TextView).apply {
            visibility = View.VISIBLE
            text = msg
        }
    }
}
