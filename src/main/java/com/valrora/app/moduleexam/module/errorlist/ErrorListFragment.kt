/*
 * Shows the signed-in user's error topics for the saved subject and opens the answer card for a
 * tapped row. initData puts userId and subjectCode into the view model's params before it calls
 * firstLoad, so the first request already carries them. ErrorListViewModel passes that map to
 * getErrorTopics. Tapping a row builds a web address with the user's token and id and the row's
 * quTopicId. ExamBrowserActivity then opens it, titled with the row's categoryName.
 */
package com.valrora.app.moduleexam.module.errorlist

import android.net.Uri

import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.common.UserAccountManger
import com.valrora.app.moduleexam.adapter.ErrorListAdapter
import com.valrora.app.moduleexam.baselist.ListFragment2
import com.valrora.app.moduleexam.entity.ErrorItemEntity
import com.valrora.app.moduleexam.entity.SubjectItemEntity
import com.valrora.app.moduleexam.module.exambrowser.ExamBrowserActivity

class ErrorListFragment : ListFragment2<ErrorListViewModel, ErrorItemEntity>() {
    companion object {
        fun newInstance(): ErrorListFragment {
            return ErrorListFragment()
        }
    }

    /**
     * Read from SPUtils once, on first use in initData; the value may be null if nothing was
     * stored.
     */
    private val subjectItem: SubjectItemEntity? by lazy {
        SPUtils.getObject(SubjectItemEntity::class.java)
    }

    override fun providerAdapter(): ErrorListAdapter {
        return ErrorListAdapter()
    }

    override fun initView() {
        super.initView()
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
    }

    override fun initData() {
        mViewModel.params["userId"] = UserAccountManger.user?.id.toString()
        mViewModel.params["subjectCode"] = subjectItem?.subjectCode.toString()
        firstLoad()
    }

    override fun onItemClick(item: ErrorItemEntity, position: Int) {
        super.onItemClick(item, position)
        startAnswerCard(item)
    }

    /**
     * 進入答题卡
     */
    private fun startAnswerCard(item: ErrorItemEntity) {
        val builder = Uri.parse("https://tk.example/").buildUpon()
        // appendEncodedPath treats the text as already encoded, so the hash mark stays as written
        // instead of being escaped.
        builder.appendEncodedPath("/#/answerDes/")
        builder.appendQueryParameter("token",
            UserAccountManger.user?.token.toString())
        builder.appendQueryParameter("userId", UserAccountManger.user?.id.toString())
        builder.appendQueryParameter("historyId", "")
        builder.appendQueryParameter("answerType", "")
        builder.appendQueryParameter("quTopicId", item.quTopicId.toString())
        builder.appendQueryParameter("questionId", "")
        ExamBrowserActivity.start(context, item.categoryName, builder.build().toString())
    }

}
