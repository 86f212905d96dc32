/*
 * Shows a course's schedule as a two-level expandable list. Group headers are RootNode rows and
 * lessons are SecondNode rows, built from dataLiveData of the view model shared with the host
 * activity. Lessons are numbered one after another across all groups. Both the dataLiveData
 * observer and the studyLiveData observer call findLastPlay, so whichever value arrives second
 * still leads to the last studied lesson. That lesson's group is expanded, the lesson is published
 * to PlayLiveData with its resume position, and the list scrolls to it.
 */
package com.valrora.app.module.coursecatalogs.catalog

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
import com.valrora.app.entity.StudyEntity
import com.valrora.app.livedata.PlayLiveData
import com.valrora.app.module.coursecatalogs.CourseCatalogsViewModel

/**
 * 课程目录 Fragment
 */
class CatalogFragment : Fragment(R.layout.layout_recyclerview) {

    /**
     * Scoped to the activity, so the fragment shares state with the host activity, and the adapter
     * reads course name and price from the same instance.
     */
    private val mViewModel by activityViewModels<CourseCatalogsViewModel>()
    private val adapter by lazy { NodeAdapter(mViewModel) }

    companion object {
        fun newInstance() = CatalogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = adapter

        mViewModel.dataLiveData.observe(viewLifecycleOwner) {
            // A null or empty schedule shows a NO_DATA EmptyView instead of rows. In that case
            // findLastPlay below finds no lesson and does nothing.
            if (it.courseScheduleList.isNullOrEmpty()) adapter.setEmptyView(
                EmptyView(
                    requireContext(),
                    PageStatus.NO_DATA
                )
            )
            else adapter.setList(it.courseScheduleList?.let { dataList -> handleCourseScheduleList(dataList) })
            //滚动到播放的位置
            mViewModel.studyLiveData.value?.also { studyEntity ->
                findLastPlay(studyEntity)
            }
        }
        //播放记录
        mViewModel.studyLiveData.observe(viewLifecycleOwner) { studyEntity ->
            adapter.data?.takeIf { it.isNotEmpty() }?.also { findLastPlay(studyEntity) }
        }
    }

    /**
     * 滚动到最后播放的位置
     */
    private fun findLastPlay(studyEntity: StudyEntity) {
        // Only a collapsed group needs expanding, and expanding inserts its lesson rows into the
        // flat adapter.data, so the loop below can find the lesson's position. The cast relies on
        // handleCourseScheduleList giving every RootNode only SecondNode children.
        adapter.data.indexOfFirst { node -> node is RootNode && !node.isExpanded && node.childNode.any { (it as SecondNode).data.id == studyEntity.scheduleId } }
            .takeIf { it >= 0 }?.let { adapter.expand(it) }
        // index is the flat adapter position after expansion, so scrollToPosition lands on the
        // lesson row. Storing studyTime in currentPosition lets playback resume there, and setting
        // PlayLiveData moves the title highlight in SecondNodeProvider once the adapter redraws.
        adapter.data.forEachIndexed { index, baseNode ->
            if (baseNode is SecondNode) {
                baseNode.data.let {
                    if (it.id == studyEntity.scheduleId) {
                        it.currentPosition = studyEntity.studyTime
                        PlayLiveData.INSTANCE.value = it
                        adapter.notifyDataSetChanged()
                        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).scrollToPosition(index)
                    }
                }
            }
        }
    }

    private fun handleCourseScheduleList(dataList: ArrayList<CatalogEntity>): List<BaseNode> {
        val nodeList = arrayListOf<BaseNode>()
        // Numbering starts at 1 and does not restart per group: groups of 3 and 2 lessons are
        // numbered 1, 2, 3 and then 4, 5.
        var index = 1
        dataList.forEach { entity ->
            val secondNodeList: ArrayList<BaseNode> = arrayListOf()
            entity.subList.forEach {
                secondNodeList.add(SecondNode(index, it))
                index++
            }
            // Every group starts collapsed, and only the group holding the last studied lesson is
            // opened, by findLastPlay.
            RootNode(entity.name, secondNodeList).also { node -> node.isExpanded = false }
                .also { node -> nodeList.add(node) }
        }
        return nodeList
    }
}
