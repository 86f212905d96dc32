/*
 * Lists the current user's stored files for one course, loaded from the Room database when the
 * view is created. A tap opens a file and a long press offers to share or delete it. A delete
 * removes the database row and the list row, drops the course record once no files remain, deletes
 * the file on disk and posts CourseFileDeleteLiveEvent. The empty view is attached whenever the
 * list is empty, both on load and after a delete.
 */
package com.valrora.app.module.coursedatalist

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.utils.L
import com.lorvinix.basic.utils.ShareFileUtils
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.livedata.CourseFileDeleteLiveEvent
import com.valrora.app.room.AppDatabase
import com.valrora.app.room.CourseFile
import com.valrora.app.room.CourseFileDao

import kotlinx.android.synthetic.main.fragment_recyclerview.*

import java.io.File

class CourseDataListFragment : Fragment(R.layout.fragment_recyclerview) {

    private val mEmptyView by lazy { EmptyView(requireContext()) }
    /**
     * This is null when the fragment has no arguments, and a Bundle without "arg_id" yields 0
     * instead.
     */
    private val courseId by lazy { arguments?.getLong("arg_id") }
    private val mAdapter by lazy { CourseDataListAdapter() }
    private val courseFileDao: CourseFileDao by lazy { AppDatabase.instance.courseFileDao() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        mRecyclerView.setBackgroundResource(R.color.colorBackground)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val file = adapter.data[position] as CourseFile
            ShareFileUtils.openFile(requireContext(), file.filePath)
        }

        // Long press offers sharing (index 0) or deleting the file
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val file = adapter.data[position] as CourseFile
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(file.name)
            // which is the index into the items array, so any choice other than 0 deletes the
            // file.
            builder.setItems(arrayOf("分享", "删除")) { _, which ->
                if (which == 0) {
                    ShareFileUtils.shareFile(requireContext(), file.filePath)
                } else {
                    delete(file)
                }
            }
            builder.show()
            true
        }
    }

    private fun initData() {
        val userId = UserAccountManger.user?.id
        // userId is null when no user is logged in, and it is passed to the query unchanged.
        val list = courseFileDao.loadAllByUserIdAndCourseId(userId, courseId)
        mAdapter.setList(list)
        if (list == null || list.isEmpty()) {
            mEmptyView.setStatus(PageStatus.NO_DATA)
            mAdapter.setEmptyView(mEmptyView)
        }
    }

    private fun delete(item: CourseFile) {
        // The file's database row is removed first, so the count below no longer includes it.
        courseFileDao.delete(item)
        mAdapter.remove(item)
        if (mAdapter.data.isNullOrEmpty()) {
            mEmptyView.setStatus(PageStatus.NO_DATA)
            mAdapter.setEmptyView(mEmptyView)
        }
        val userId = UserAccountManger.user?.id
        // Drop the course record once its last file is gone
        val count = courseFileDao.queryCountByUserIdAndCourseId(userId, item.courseId)
        // For example, deleting the only file left for course 7 makes the count 0, so course 7's
        // record is removed as well.
        if (count == 0L) {
            AppDatabase.instance.courseDao().deleteByUserIdAndCourseId(userId, item.courseId)
        }
        // The disk file is removed only after the records. L.d logs whether File.delete succeeded,
        // and a failed delete is not retried.
        val file = File(item.filePath)
        if (file.exists()) {
            val delete = file.delete()
            L.d(delete)
        }
        // This is posted on every delete, whether or not the course record was removed.
        CourseFileDeleteLiveEvent.post()
    }

    companion object {

        fun newInstance(): CourseDataListFragment {
            return CourseDataListFragment()
        }
    }
}
