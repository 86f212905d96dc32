/*
 * Lists the signed-in user's courses from the local database and shows an empty-state view when
 * there are none. The view is set up first, then the data is loaded, then a deletion event is
 * observed. Each deletion reruns the same load, and the adapter queries its per-course counts
 * again as it rebinds.
 */
package com.valrora.app.module.coursedata

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvinix.basic.decoration.DividerItemDecoration
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.livedata.CourseFileDeleteLiveEvent
import com.valrora.app.room.AppDatabase
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class CourseDataFragment : Fragment(R.layout.fragment_recyclerview) {

    // Lazy, so requireContext is only called once the fragment is attached.
    private val mEmptyView by lazy { EmptyView(requireContext()) }

    private val mAdapter by lazy { CourseDataAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initObserve()
    }

    private fun initView() {
        mRecyclerView.setBackgroundResource(R.color.colorBackground)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(DividerItemDecoration())
    }

    // Also runs on every deletion event, so it replaces the whole list rather than appending to
    // it.
    private fun initData() {
        val list = AppDatabase.instance.courseDao()
            .loadAllCoursesByUserId(UserAccountManger.user?.id)
        mAdapter.setList(list)
        // A null result and an empty result both count as no data.
        if (list == null || list.isEmpty()) {
            mEmptyView.setStatus(PageStatus.NO_DATA)
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    private fun initObserve() {
        // Reload the course list whenever downloaded course files are deleted
        CourseFileDeleteLiveEvent.observe(this) {
            initData()
        }
    }

    companion object {
        fun newInstance(): CourseDataFragment = CourseDataFragment()
    }
}
