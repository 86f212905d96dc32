/*
 * Shows a dialog with a QR code fetched for the current user's province. A skip action opens the
 * course catalog for the id passed through newInstance. onViewCreated wires the click handlers and
 * observes codeLiveData so the image loads when data arrives, then starts requestData. onStart
 * sizes the window to 80% of the screen width, and the window background is made transparent.
 */
package com.valrora.app.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import coil.load
import com.lorvinix.basic.utils.ScreenUtils
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.QrCodeEntity
import com.valrora.app.module.coursecatalogs.CourseCatalogsActivity
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.launch

/**
 * 二维码弹窗，长按二维码加入QQ群
 */
class QRCodeDialogFragment : DialogFragment() {
    /**
     * Read lazily from the "arg_id" argument written by newInstance; it is 0 when there are no
     * arguments.
     */
    private val courseId: Long by lazy {
        arguments?.getLong("arg_id") ?: 0L
    }

    /**
     * Set only by requestData after a successful response; both the image observer and the
     * long-press handler read it.
     */
    private val codeLiveData = MutableLiveData<QrCodeEntity>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.dialog_qr_code, container)

    override fun onStart() {
        super.onStart()
        // Width is 80% of the app screen width, for example 1080 px gives 864; the height keeps
        // the window's current value.
        dialog!!.window!!.setLayout(
            (ScreenUtils.appScreenWidth * 0.8).toInt(),
            dialog!!.window!!.attributes.height
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        view.findViewById<ImageView>(R.id.ivQRCode).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.ivDismiss).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvSkip).setOnClickListener {
            // Opens the catalog for courseId first, then dismisses the dialog.
            CourseCatalogsActivity.start(requireContext(), courseId)
            dismiss()
        }
        // A plain tap closes the dialog. A long press opens the QQ group join link using the
        // loaded code's androidKey; before the code has loaded it does nothing.
        view.findViewById<ImageView>(R.id.ivQRCode).setOnLongClickListener {
            codeLiveData.value?.androidKey?.let { joinQQGroup(it) }
            true
        }

        // The fragment is the owner, so a code posted while it is started loads into the image.
        codeLiveData.observe(this) {
            view.findViewById<ImageView>(R.id.ivQRCode)
                .load(it.image)
        }

        requestData()
    }

    private fun requestData() {
        lifecycleScope.launch {
            try {
                val result = ApiFactory.apiService.qrCode(
                    UserAccountManger.getUser()?.province ?: ""
                )
                // A false status leaves codeLiveData unset, so no image loads and long press does
                // nothing; a caught exception has the same result.
                if (result.status) {
                    codeLiveData.value = result.data!!
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun joinQQGroup(key: String?): Boolean {
        val intent = Intent()
        // The key is appended as is to the end of a fixed URI.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        // Returns whether the activity started; the long-press handler ignores this result.
        return try {
            startActivity(intent)
            true
        } catch (e: Exception) {
            // 未安装手Q或安装的版本不支持
            false
        }
    }

    companion object {
        fun newInstance(courseId: Long): QRCodeDialogFragment {
            val dialog = QRCodeDialogFragment()
            val bundle = Bundle()
            // Stored under "arg_id", the same key the courseId property reads back.
            bundle.putLong("arg_id", courseId)
            dialog.arguments = bundle
            return dialog
        }
    }
}
