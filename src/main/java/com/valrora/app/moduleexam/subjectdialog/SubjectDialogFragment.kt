/*
 * Bottom sheet that lists topics and their subjects in a three-column grid and records the subject
 * the user taps. It shares ExamViewModel with the host activity. It reads topicList to build the
 * sections and writes selectedSubjectItemEntity when a subject is picked. The pick also goes to
 * SPUtils, so the next SectionQuickAdapter highlights it. Open the sheet through show.
 */
package com.valrora.app.moduleexam.subjectdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvinix.basic.decoration.GridSectionAverageGapItemDecoration
import com.lorvinix.basic.utils.SPUtils
import com.valrora.app.R
import com.valrora.app.moduleexam.adapter.MySection
import com.valrora.app.moduleexam.entity.SubjectItemEntity
import com.valrora.app.moduleexam.module.main.ExamViewModel
import kotlinx.android.synthetic.main.exam_dialog_fragment_subject.*

class SubjectDialogFragment : BottomSheetDialogFragment() {

    private val mViewModel by activityViewModels<ExamViewModel>()
    private val mAdapter by lazy { SectionQuickAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.exam_dialog_fragment_subject, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
    }

    private fun setupUI() {
        mRecyclerView.layoutManager = GridLayoutManager(context, 3)
        mRecyclerView.adapter = mAdapter
        val decoration = GridSectionAverageGapItemDecoration(16F, 16F, 16F, 16F)
        mRecyclerView.addItemDecoration(decoration)


        // Each topic adds one header followed by its subjects. For example, topic A with two
        // subjects and topic B with one give [A, a1, a2, B, b1]. If topicList has no value, the
        // list stays empty.
        val list = mutableListOf<MySection>()
        mViewModel.topicList.value?.forEach {
            list.add(MySection(true, it.topicName))
            list.addAll(it.subjects.map { subject -> MySection(false, subject) })
        }
        mAdapter.setList(list)
        mAdapter.setOnItemClickListener { _, _, position ->
            val mySection = list[position]
            if (mySection.isHeader){
                return@setOnItemClickListener
            }else{
                val subject = mySection.obj as SubjectItemEntity
                mViewModel.selectedSubjectItemEntity.value = subject

                SPUtils.putObject(subject)
                dismiss()
            }
        }
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {

            SubjectDialogFragment().show(fragmentManager, null)
        }
    }
}
