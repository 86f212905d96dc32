/*
 * Shows a bottom sheet that shares a title, description and link through WeiXinUtils or QQUtils,
 * and provides static helpers that build those links. The companion helpers put together a title,
 * a fixed description and a URL that carries the signed-in user's phone number as the invite code.
 * They pack these into fragment arguments and show the sheet. The sheet reads the arguments back
 * lazily and passes them to the chosen share call. shareCourseDetails and sharePinTuan skip the
 * sheet and send a mini program message straight through WeiXinUtils.mWxApi.
 */
package com.valrora.app.dialog

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvinix.basic.extensions.toBytes
import com.lorvinix.basic.utils.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.valrora.app.R
import com.valrora.app.common.QQUtils
import com.valrora.app.common.UserAccountManger
import com.valrora.app.common.WeiXinUtils
import kotlinx.android.synthetic.main.dialog_share.view.*
import java.net.URLEncoder

class ShareDialogFragment : BottomSheetDialogFragment() {

    /**
     * Each argument is read once, on first access, and falls back to an empty string when the
     * arguments or the key are missing.
     */
    private val title: String by lazy { arguments?.getString(ARG_TITLE) ?: "" }
    private val content: String by lazy { arguments?.getString(ARG_CONTENT) ?: "" }
    private val url: String by lazy { arguments?.getString(ARG_URL) ?: "" }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CONTENT = "arg_content"
        private const val ARG_URL = "arg_url"

        /**
         * The only entry point that fills the arguments the lazy fields read. The show tag is
         * null, so nothing stops a second sheet from stacking on a repeated call.
         */
        fun show(fragmentManager: FragmentManager, title: String, desc: String, url: String) {
            val bundle = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_CONTENT, desc)
                putString(ARG_URL, url)
            }
            val fragment = ShareDialogFragment()
            fragment.arguments = bundle
            fragment.show(fragmentManager, null)
        }

        fun shareCourseVideo(
            fragmentManager: FragmentManager,
            courseName: String,
            courseId: Long,
            videoId: String,
            courseScheduleId: Long
        ) {
            val title = """${AppUtils.appName}APP：${courseName}"""
            val desc = """全新专升本题库；名师独家文字及视频解析；随时随地在你身边的名师"""
            val url =
                "https://v.studyapp.example?courseId=${courseId}&videoId=${videoId}&courseScheduleId=$courseScheduleId&inviteCode=${UserAccountManger.user?.phonenumber}"
            show(fragmentManager, title, desc, url)
        }

        fun shareInvite(fragmentManager: FragmentManager) {
            val title = """${AppUtils.appName}邀请您注册"""
            val desc = """全新专升本题库；名师独家文字及视频解析；随时随地在你身边的名师"""
            // Nickname and avatar are URL-encoded so spaces or reserved characters cannot break
            // the query string. A null value is first turned into the text null and then encoded.
            val url = "https://v.studyapp.example/invite?inviteCode=${UserAccountManger.user?.phonenumber}&nickName=${URLEncoder.encode("${UserAccountManger.user?.userName}", "UTF-8")}&avatar=${URLEncoder.encode("${UserAccountManger.user?.avatar}", "UTF-8")}"
            show(fragmentManager, title, desc, url)
        }

        fun shareCourseDetails(context: Context, courseId: Long, bitmap: Bitmap) {
            shareMiniProgram(
                context,
                "/pages/loginShare/loginShare?shareId=${UserAccountManger.user?.phonenumber}&backUrl=%2Fpages%2Flesson-detail%2Flesson-detail%3Fid%3D$courseId",
                bitmap
            )
        }

        fun sharePinTuan(context: Context, pintuanInstanceId: Long, bitmap: Bitmap) {
            shareMiniProgram(
                context,
                "/pages/group-detail/group-detail?shareId=${UserAccountManger.user?.phonenumber}&pintuanInstanceId=$pintuanInstanceId",
                bitmap
            )
        }

        /**
         * The title and description are fixed here, whatever page is shared. The caller's bitmap
         * is converted to bytes and used as the thumbnail.
         */
        private fun shareMiniProgram(context: Context, path: String, bitmap: Bitmap) {
            val miniprogramObj = WXMiniProgramObject().apply {
                webpageUrl = "https://studyapp.example/#/"
                miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                userName = "YOUR_MINI_PROGRAM_ID"
                this.path = path
            }

            val msg = WXMediaMessage(miniprogramObj).apply {
                title = """${AppUtils.appName}APP：最全专升本习题库"""
                description = """全新专升本题库；名师独家文字及视频解析；随时随地在你身边的名师"""
                thumbData = bitmap.toBytes()
            }

            val req = SendMessageToWX.Req().apply {
                message = msg
                // The session scene sends the message to a chat, not to the timeline.
                scene = SendMessageToWX.Req.WXSceneSession
            }
            // Relies on mWxApi already being set up by WeiXinUtils before any share call.
            WeiXinUtils.mWxApi.sendReq(req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom theme must be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_share, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // The title field is made visible only for links on this host. For other links, its
        // visibility comes from the layout.
        if (url.contains("https://v.studyapp.example")) { // 增加h5title设置
            requireView().etShareTitle.visibility = View.VISIBLE
        }

        // The field is filled in either way, so the click handlers can always read it.
        requireView().etShareTitle.setText(title)
        requireView().tvWxSession.setOnClickListener {
            WeiXinUtils.shareToSession(
                requireView().etShareTitle.text.toString().ifEmpty { title }, content, url
            )
            // Each share button closes the sheet right after handing off the share, whether or not
            // the share succeeds.
            dismiss()
        }
        requireView().tvWxTimeline.setOnClickListener {
            WeiXinUtils.shareToTimeline(
                requireView().etShareTitle.text.toString().ifEmpty { title }, content, url
            )
            dismiss()
        }
        requireView().tvQQ.setOnClickListener {
            QQUtils.shareToQQ(activity, requireView().etShareTitle.text.toString().ifEmpty { title }, content, url)
            dismiss()
        }
        requireView().btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
