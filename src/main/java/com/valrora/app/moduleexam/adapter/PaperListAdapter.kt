/*
 * Binds exam paper entries into list rows and handles taps on them, and the list can load more
 * pages. An unlocked paper opens its info screen, and its answer sheet button opens a web page in
 * the in-app browser. A locked paper first requires login. After that it either offers an invite
 * share when the user has no unlock coupons left, or asks to spend one. A confirmed unlock calls
 * the server in a main-thread coroutine, sets the item's locked flag to 0 and redraws that row.
 * The signed-in user held by UserAccountManger is read by every action.
 */
package com.valrora.app.moduleexam.adapter

import android.net.Uri
import android.util.ArrayMap
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lorvinix.basic.dialog.LoadingDialog
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.extensions.toast
import com.lorvinix.basic.utils.AppUtils
import com.lorvinix.basic.utils.L
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.dialog.ShareDialogFragment
import com.valrora.app.module.login.LoginActivity
import com.valrora.app.moduleexam.entity.PaperItemEntity
import com.valrora.app.moduleexam.module.exambrowser.ExamBrowserActivity
import com.valrora.app.moduleexam.module.paperinfo.PaperInfoActivity
import com.valrora.app.net.ApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URLEncoder

class PaperListAdapter : BaseQuickAdapter<PaperItemEntity, BaseViewHolder>(R.layout.exam_item_paper), LoadMoreModule {
    /**
     * Built on first use rather than at construction, so it takes the context the adapter has by
     * then; the same dialog instance is shown and hidden for every unlock.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    /**
     * Rows are recycled, so both branches set the lock icon, the answer sheet clickability and the
     * row listener again each time a row is bound.
     */
    override fun convert(holder: BaseViewHolder, item: PaperItemEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val tvDegree = holder.getView<TextView>(R.id.tvDegree)
        val tvAnswerSheet = holder.getView<TextView>(R.id.tvAnswerSheet)
        val ivLocked = holder.getView<ImageView>(R.id.ivLocked)
        tvTitle.text = item.paperTitle
        tvCount.text = String.format("%s道题", item.questionsCount)
        tvDegree.text = String.format("难度%s分", item.degree)
        val alpha = if (item.locked == 0) 1.0f else 0.4f// 0未锁，1加锁
        tvTitle.alpha = alpha
        tvCount.alpha = alpha
        tvDegree.alpha = alpha
        tvAnswerSheet.alpha = alpha
        if (item.locked == 0) {
            ivLocked.setImageResource(R.mipmap.ic_exam_locked01)
            tvAnswerSheet.isClickable = true
            tvAnswerSheet.setOnClickListener { startAnswerCard(item) }
            holder.itemView.setOnClickListener { PaperInfoActivity.start(context, item.id) }
        } else {
            ivLocked.setImageResource(R.mipmap.ic_exam_locked02)
            tvAnswerSheet.isClickable = false
            holder.itemView.setOnClickListener {
                // A guest is sent to login and the tap ends there, with no dialog.
                if (!UserAccountManger.isLogin) {
                    LoginActivity.start()
                    return@setOnClickListener
                }
                val user = UserAccountManger.getUser()
                // With a null user the safe call yields null, which is not equal to 0, so the
                // confirm dialog below is shown instead.
                if (user?.lockNum == 0) {
                    val dialog = AlertDialog.Builder(holder.itemView.context)
                    dialog.setMessage("很遗憾您的解锁卷已用完，邀请好友注册可获得解锁卷哦！！！")
                    dialog.setNegativeButton("马上邀请") { _, _ -> share() }
                    dialog.setPositiveButton("确定", null)
                    dialog.show()
                    return@setOnClickListener
                }
                val dialog = AlertDialog.Builder(holder.itemView.context)
                // The count comes from the cached user, so after a successful unlock it shows the
                // value the server returned.
                dialog.setMessage("该试卷未解锁，您还有" + user?.lockNum + "次解锁卷，确定要使用一次解锁卷吗?")
                dialog.setNegativeButton("取消", null)
                dialog.setPositiveButton("确定") { _, _ -> unlockPaper(item) }
                dialog.show()
            }
        }
    }

    /**
     * A null user turns each field into the text null, because the values go through concatenation
     * or string templates before encoding.
     */
    private fun share() {
        val title = AppUtils.getAppName() + "邀请您注册"
        val des = "全新专升本、考研等题库；名师独家文字及视频解析；随时随地在你身边的名师"
        val user = UserAccountManger.getUser()
        val url = "https://v.exam-app.example/#/invite?" +
                "inviteCode=" + user?.phonenumber +
                "&nickName=" + URLEncoder.encode("${user?.userName}", "UTF-8") +
                "&avatar=" + URLEncoder.encode("${user?.avatar}", "UTF-8")
        val appCompatActivity = context as AppCompatActivity?
        if (appCompatActivity != null) {
            ShareDialogFragment.show(appCompatActivity.supportFragmentManager, title, des, url)
        }
    }

    private fun startAnswerCard(item: PaperItemEntity) {
        // The route is appended as an already encoded path so its # stays literal, and the query
        // parameters added next follow it in the final string.
        val builder = Uri.parse("https://tk.exam-app.example/").buildUpon()
        builder.appendEncodedPath("/#/answerCardFromApp/")
        val user = UserAccountManger.getUser()
        // toString on a null token or id sends the text null rather than omitting the parameter.
        builder.appendQueryParameter("token", user?.token.toString())
        builder.appendQueryParameter("userId", user?.id.toString())
        builder.appendQueryParameter("paperId", item.id.toString())
        val url = builder.build().toString()
        ExamBrowserActivity.start(context, item.paperTitle, url)
    }

    private fun unlockPaper(item: PaperItemEntity) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                mLoadingDialog.show()
                // A missing user sends an empty token rather than skipping the request.
                val token = UserAccountManger.getUser()?.token ?: ""
                val map = ArrayMap<String, String>()
                map["paperId"] = item.id.toString()
                val result =
                    ApiFactory.examApiService.unlockPaper(token, System.getProperty("unlock.base.url", "https://app.exam-app.example/") + "/" + "meb/unlockPager", map)
                L.d(Gson().toJson(result))
                // The dialog is hidden before the code is checked, so it closes on both server
                // outcomes.
                mLoadingDialog.hide()
                if (result.code == 0) {
                    item.locked = 0
                    // Only this row is redrawn, and convert runs again for it and installs the
                    // unlocked listeners.
                    notifyItemChanged(data.indexOf(item))
                    // The remaining count comes from the server, so the next prompt shows the
                    // current number. A reply without data lands in the catch below.
                    UserAccountManger.getUser()?.lockNum = result.data.lockNum
                    longToast("解锁成功")
                } else {
                    longToast(result.msg)
                }
            } catch (e: Exception) {
                // Any exception, including a network failure or a reply without data, ends here
                // with a generic failure toast.
                mLoadingDialog.hide()
                toast("解锁试卷失败")
            }
        }
    }
}
