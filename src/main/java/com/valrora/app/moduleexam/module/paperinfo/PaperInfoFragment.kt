/*
 * Loads the sections of one paper by id, lists them, and opens an exam web page for a chosen
 * section. mEmptyView tracks the page state: LOADING at start, NO_DATA or GONG when infoList
 * arrives, and ERROR from onError, where its reload listener calls fetchData again. Tapping a row
 * starts that section. The start button starts the first loaded section and does nothing until
 * data has arrived. Both paths go through startExam, which builds the page address from user,
 * paper and topic query parameters and hands it to ExamBrowserActivity.
 */
package com.valrora.app.moduleexam.module.paperinfo

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvinix.basic.base.BaseVMFragment
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.moduleexam.entity.PaperInfoEntity
import com.valrora.app.moduleexam.module.exambrowser.ExamBrowserActivity
import kotlinx.android.synthetic.main.exam_fragment_paper_info.*

class PaperInfoFragment : BaseVMFragment<PaperInfoViewModel>(), OnItemClickListener {

    private val paperId: Long by lazy {
        // Missing arguments or a missing key give 0, and that 0 is still sent as paperId in both
        // the fetch and the exam address.
        arguments?.getLong("arg_id") ?: 0L
    }

    private val mAdapter: PaperInfoAdapter by lazy { PaperInfoAdapter() }

    override fun initView() {
        mEmptyView.setStatus(PageStatus.LOADING)
        mEmptyView.setOnReloadListener {
            mViewModel.fetchData(paperId)
        }

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))
        mAdapter.setOnItemClickListener(this)

        btnStart.setOnClickListener {
            //开始测试
            mViewModel.infoList.value?.firstOrNull()?.let {
                startExam(it)
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.fetchData(paperId)
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.infoList
            .observe(this, Observer {
                // setList also receives null, and the check below treats null and an empty list
                // alike as having no data.
                mAdapter.setList(it)
                if (it == null || it.isEmpty()) {
                    mEmptyView.setStatus(PageStatus.NO_DATA)
                } else {
                    mEmptyView.setStatus(PageStatus.GONG)
                }
            })
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // After a failure the error state's reload listener, set in initView, retries with the
        // same lazily read paperId.
        mEmptyView.setStatus(PageStatus.ERROR)
    }

    override fun layoutRes(): Int = R.layout.exam_fragment_paper_info

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startExam(mAdapter.getItem(position))
    }

    private fun startExam(item: PaperInfoEntity) {
        val uriBuilder = Uri.parse("https://exam.example/").buildUpon()
        uriBuilder.appendEncodedPath("/#/exam/")
        val user = UserAccountManger.getUser()
        // Calling toString on a null token or id yields the text null, so a signed-out user still
        // produces these parameters with that value.
        uriBuilder.appendQueryParameter("token", user?.token.toString())
            .appendQueryParameter("userId", user?.id.toString())
            .appendQueryParameter("paperId", paperId.toString())
            .appendQueryParameter("topicNo", item.topicNo)

        val url = uriBuilder.build().toString()

        ExamBrowserActivity.start(context, item.topicName, url)
    }

    companion object {
        fun newInstance() = PaperInfoFragment()
    }

}
