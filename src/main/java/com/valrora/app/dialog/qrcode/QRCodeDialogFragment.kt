/*
 * Shows a dialog with a QR code image fetched by QRCodeViewModel, and lets the user dismiss it, go
 * on to the course catalog, or long-press to open a group-join link. The fragment is made through
 * newInstance, which stores the course id in its arguments, and courseId reads it back lazily on
 * first use. onViewCreated wires the clicks and starts observing codeLiveData, which loads the
 * image once the view model's request delivers an entity. The long-press handler reads the same
 * LiveData value directly rather than waiting for a callback.
 */
package com.valrora.app.dialog.qrcode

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
import androidx.fragment.app.viewModels
import coil.load
import com.valrora.app.R
import com.valrora.app.module.coursecatalogs.CourseCatalogsActivity

class QRCodeDialogFragment : DialogFragment() {
    companion object {
        private const val ARG_ID = "arg_id"

        /**
         * Stores the id in arguments so it is restored with the fragment after recreation, unlike
         * a constructor parameter.
         */
        fun newInstance(id: Long): QRCodeDialogFragment {
            val fragment = QRCodeDialogFragment()
            val args = Bundle()
            args.putLong(ARG_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    private val mViewModel: QRCodeViewModel by viewModels()
    private val courseId: Long by lazy {
        // Falls back to 0 when no arguments were set, for example an instance created without
        // newInstance.
        arguments?.getLong(ARG_ID) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_qr_code, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets the layout draw its own shape instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(true)
        view.findViewById<ImageView>(R.id.ivQRCode).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvTitle).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvSkip).setOnClickListener {
            // Opens the catalog for the id given to newInstance before closing the dialog.
            CourseCatalogsActivity.start(requireContext(), courseId)
            dismiss()
        }
        // Returning true consumes the long press so the click listener does not also dismiss. The
        // value is null until the request returns, and until then no link is opened.
        view.findViewById<View>(R.id.ivQRCode).setOnLongClickListener {
            val entity = mViewModel.codeLiveData.value
            entity?.androidKey?.let { joinQQGroup(it) }
            true
        }
        // Each new entity reloads the image through Coil's load extension.
        mViewModel.codeLiveData.observe(this) {
            val ivQrCode = view.findViewById<ImageView>(R.id.ivQRCode)
            ivQrCode.load(it.image)
        }
    }

    /****************
     *
     * 发起添加群流程，调用 joinQQGroup(key) 即可发起手Q客户端申请加群
     *
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    private fun joinQQGroup(key: String?): Boolean {
        val intent = Intent()
        // The key is appended as it is, as the last k parameter inside the percent-encoded url
        // query.
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        return try {
            startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

}
