/*
 * Shows the signed-in user's invite as a QR code: once the view exists, it builds a share link
 * that carries the user's phone number as shareId, encodes it into a 320-pixel black-on-white
 * bitmap, and puts that bitmap in the ivQRCode image view.
 */
package com.valrora.app.module.myinvite

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidmads.library.qrgenearator.QRGEncoder
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.dialog.ShareDialogFragment

class MyInviteFragment : Fragment(R.layout.fragment_my_invite) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run after the view is created because it finds ivQRCode through
        // requireView.
        initView()
    }

    private fun initView() {
        val userInfo = UserAccountManger.user
        val shareUrl = "https://share.example/share?type=share&shareId=${userInfo?.phonenumber}"
        val qrgEncoder = QRGEncoder(shareUrl, null, "TEXT_TYPE", 320)
        qrgEncoder.colorBlack = Color.BLACK
        qrgEncoder.colorWhite = Color.WHITE
        // Encoding errors are caught and only logged, so the image view stays without a bitmap
        // instead of the screen crashing.
        try {
            requireView().findViewById<AppCompatImageView>(R.id.ivQRCode)
                    .setImageBitmap(qrgEncoder.getBitmap(1))
        } catch (e: Exception) {
            Log.v("xxx", e.toString())
        }
    }

    private fun share() {
        ShareDialogFragment.shareInvite(childFragmentManager)
    }

    companion object {
        fun newInstance(): MyInviteFragment {
            return MyInviteFragment()
        }
    }
}
