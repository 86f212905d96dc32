/*
 * Shows the exam home screen: a title that opens subject selection, shortcuts to the real and mock
 * paper lists and to the error list, and an embedded PaperListChildFragment. Topics are fetched in
 * initData. Tapping the title before any topics have loaded shows a loading dialog and fetches
 * again, and the view model dismisses that dialog when the call ends. The title text follows the
 * selected subject held in ExamViewModel.
 */
package com.valrora.app.moduleexam.module.main

import com.lorvinix.basic.base.BaseVMFragment
import com.lorvinix.basic.extensions.Mode
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.setStatusBarMode
import com.lorvinix.basic.utils.BarUtils
import com.valrora.app.R
import com.valrora.app.moduleexam.enum_.PaperClass
import com.valrora.app.moduleexam.module.errorlist.ErrorListActivity
import com.valrora.app.moduleexam.module.paperlist.PaperListActivity
import com.valrora.app.moduleexam.subjectdialog.SubjectDialogFragment
import kotlinx.android.synthetic.main.exam_fragment_main.*

class ExamFragment : BaseVMFragment<ExamViewModel>() {

    override fun layoutRes() = R.layout.exam_fragment_main

    override fun initData() {
        super.initData()
        mViewModel.getSort()
    }

    override fun initView() {
        // Top padding pushes the text below the status bar. The minimum height adds 40dp on top of
        // the status bar height; for example, a 72px bar at density 3 gives 120 + 72 = 192px.
        tvTitle.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        tvTitle.setMinimumHeight(40.dp2px() + BarUtils.getStatusBarHeight())
        tvTitle.setOnClickListener {
            // Null means no fetch has succeeded yet, because the view model sets topicList only
            // when the response status is true.
            if (mViewModel.topicList.value == null) {
                showDialog()
                mViewModel.getSort()
            } else {
                SubjectDialogFragment.show(childFragmentManager)
            }
        }
        tvExamReal.setOnClickListener {
            PaperListActivity.start(context, PaperClass.REAL)
        }
        tvExamMock.setOnClickListener {
            PaperListActivity.start(context, PaperClass.MOCK)
        }
        tvExamError.setOnClickListener {
            ErrorListActivity.start(context)
        }

        // Uses replace, so a later initView swaps out any child already in fragmentContainer.
        val fragment = PaperListChildFragment.newInstance()
        childFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.selectedSubjectItemEntity.observe(this) {
            // Falls back to the prompt text while no subject has been chosen.
            tvTitle.text = mViewModel.selectedSubjectItemEntity.value?.subjectName ?: "选择题型"
        }
    }

    companion object {
        fun newInstance(): ExamFragment {
            return ExamFragment()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            //重新显示时恢复浅色状态栏
            activity?.setStatusBarMode(Mode.LIGHT)
        }
    }
}
