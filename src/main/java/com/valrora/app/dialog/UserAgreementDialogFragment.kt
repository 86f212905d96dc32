/*
 * Shows a consent dialog with a checkbox and a line of text that links to the user service
 * agreement and the privacy policy. It reports the user's choice through one Boolean callback. The
 * caller sets the callback with setOnSelectedListener. It receives false from the decline button,
 * and true from the accept button only when the box is checked. It is cleared in onDestroy.
 */
package com.valrora.app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.lorvinix.basic.browser.BrowserActivity
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.utils.SpannableStringUtils
import com.valrora.app.R
import kotlinx.android.synthetic.main.dialog_user_agreement.view.*

class UserAgreementDialogFragment : DialogFragment() {

    // If no listener is set, both buttons do nothing beyond their default behaviour.
    private var mOnSelectedListener: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, R.layout.dialog_user_agreement, null)
        initView(view)
        val builder = AlertDialog.Builder(requireContext()).apply {
            setView(view)
            setNegativeButton("暂不使用") { _, _ ->
                mOnSelectedListener?.invoke(false)
            }
            // The listener is null here on purpose. The real handler is attached after show(), so
            // the accept button does not dismiss the dialog on its own.
            setPositiveButton("我同意", null)
        }
        val dialog = builder.create()
        // show() is called before getButton, because the buttons can only be fetched once the
        // dialog has been shown.
        dialog.show()

        /**
         * 给按钮设置灰色文字
         */
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.GRAY)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            // When the box is ticked, the callback gets true, but the dialog is not dismissed
            // here. When it is not ticked, a toast appears and the dialog stays open.
            if (view.checkBox.isChecked) {
                mOnSelectedListener?.invoke(true)
            } else {
                longToast("请勾选用户协议")
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics() //创建DisplayMetrics对象
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The width is set to 90% of the screen width, for example 1080 px becomes 972. The
        // current window height is kept.
        dialog!!.window!!.setLayout((dm.widthPixels * 0.9).toInt(), dialog!!.window!!.attributes.height)
    }

    fun setOnSelectedListener(listener: (Boolean) -> Unit) {
        this.mOnSelectedListener = listener
    }

    private fun initView(view: View) {

        // Builds a single line of text with two underlined links in the secondary text colour.
        // Each link opens its page in BrowserActivity.
        val builder = SpannableStringUtils.getBuilder("我已阅读并同意")
        builder.append("用户服务协议")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        requireContext(),
                        "用户服务协议", "https://www.studyapp.example/app/index/index.html"
                    )
                }
            })
            .setUnderline()
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
        builder.append("和")
        builder.append("隐私政策")
            .setUnderline()
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        requireContext(),
                        "隐私政策", "https://v.studyapp.example/privacy.html"
                    )
                }
            })

        // LinkMovementMethod is needed for the ClickableSpans to respond to taps.
        view.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        view.tvAgreement.text = builder.create()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener releases the caller's lambda once the fragment is destroyed.
        mOnSelectedListener = null
    }

    companion object {
        fun newInstance(): UserAgreementDialogFragment {
            return UserAgreementDialogFragment()
        }
    }
}
