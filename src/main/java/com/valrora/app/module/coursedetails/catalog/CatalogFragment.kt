/*
 * Shows a course's catalog as an expandable two-level list. It reads the schedule from the view
 * model shared with the host activity. Each chapter becomes a root node that holds its lessons as
 * child nodes, and the list goes to the node adapter. Lessons are numbered across the whole
 * course, not within each chapter.
 */
package com.valrora.app.module.coursedetails.catalog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.entity.CatalogEntity
import com.valrora.app.module.coursedetails.CourseDetailsViewModel

class CatalogFragment : Fragment(R.layout.layout_recyclerview) {

    companion object {
        fun newInstance(): CatalogFragment {
            return CatalogFragment()
        }
    }

    /**
     * Scoped to the host activity, so this fragment reads the instance the activity holds rather
     * than its own.
     */
    private val mViewModel by activityViewModels<CourseDetailsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager =
            LinearLayoutManager(context)

        val adapter = NodeAdapter()
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter
        // Runs on each new value. A null or empty schedule shows the no-data view; otherwise the
        // list is rebuilt from scratch.
        mViewModel.dataLiveData.observe(viewLifecycleOwner) {
            val courseScheduleList = it.courseScheduleList
            if (courseScheduleList.isNullOrEmpty()) {
                adapter.setEmptyView(EmptyView(requireContext(), PageStatus.NO_DATA))
            } else {
                adapter.setList(handleCourseScheduleList(courseScheduleList))
            }

        }

    }

    //处理成menu和menuItem
    private fun handleCourseScheduleList(dataList: ArrayList<CatalogEntity>): List<BaseNode> {
        val firstList = mutableListOf<BaseNode>()
        // Declared outside both loops, so numbering continues across chapters: chapters with 3 and
        // 2 lessons give lessons 1–5, not 1–3 and 1–2.
        var index = 1
        dataList.forEach { firstEntity ->
            val secondList = ArrayList<BaseNode>()
            firstEntity.subList.forEach { secondEntity ->
                secondList.add(SecondNode(index, secondEntity))
                index++
            }
            firstList.add(RootNode(firstEntity.name, secondList))
        }
        return firstList
    }
}
