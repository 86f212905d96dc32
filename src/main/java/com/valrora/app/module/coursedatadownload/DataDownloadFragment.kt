/*
 * Shows a course's files in a list, where tapping a file opens it if it exists locally and
 * otherwise queues its download. The course details arrive as JSON in the fragment arguments and
 * feed the adapter. Downloads run through one serial queue. Its listener writes progress onto the
 * tagged list entity and refreshes that row. On completion it renames the file and records the
 * course and file in the local database.
 */
package com.valrora.app.module.coursedatadownload

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.liulishuo.okdownload.DownloadSerialQueue
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.lorvinix.basic.decoration.SpacesItemDecoration
import com.lorvinix.basic.extensions.dp2px
import com.lorvinix.basic.extensions.longToast
import com.lorvinix.basic.extensions.rename
import com.lorvinix.basic.utils.ShareFileUtils
import com.lorvinix.basic.widget.EmptyView
import com.lorvinix.basic.widget.PageStatus
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.entity.CourseDetailsEntity
import com.valrora.app.entity.CourseFileItemEntity
import com.valrora.app.room.AppDatabase
import com.valrora.app.room.Course
import com.valrora.app.room.CourseFile
import kotlinx.android.synthetic.main.fragment_recyclerview.*

class DataDownloadFragment : Fragment(R.layout.fragment_recyclerview) {

    companion object {
        fun newInstance() = DataDownloadFragment()
    }

    private val mEmptyView by lazy {
        EmptyView(requireContext())
    }
    // Any JSON parse exception is swallowed and yields null, which leaves the list empty without
    // the empty view.
    private val data by lazy {
        try {
            arguments?.getString("CourseDetailsEntity")?.let {
                Gson().fromJson(it, CourseDetailsEntity::class.java)
            }
        } catch (e: Exception) {
            null
        }
    }
    internal val mAdapter by lazy {
        DataDownloadAdapter()
    }

    // Tasks run one after another, and each callback recovers its list entity from the task tag
    // set in download.
    private val mDownloadSerialQueue: DownloadSerialQueue by lazy {
        DownloadSerialQueue(
            object : DownloadListener1() {

                override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
                    // The tag is always a CourseFileItemEntity because download sets it before
                    // enqueueing.
                    val entity = task.tag as CourseFileItemEntity
                    entity.progress = 0
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(entity))
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: java.lang.Exception?,
                    model: Listener1Assist.Listener1Model
                ) {
                    val entity = task.tag as CourseFileItemEntity
                    // A progress of -1 marks a failed file for the adapter, while 0 and 100 mark
                    // started and finished.
                    if (cause == EndCause.ERROR) {
                        longToast("下载出错：" + entity.fileName)
                        entity.progress = -1
                    }
                    if (cause == EndCause.COMPLETED) {
                        entity.progress = 100

                        //下载完成改名
                        val file = task.file
                        // The task was built without a file name, so the finished file is renamed
                        // to the entity's local name; the database row is written only if that
                        // rename succeeds.
                        val newName = entity.localFile.name
                        val isSuccess = rename(file, newName)
                        if (isSuccess) {
                            //存入数据库...
                            insertDB(entity)
                        }
                    }
                    // The row is refreshed on every end cause, including ones that change nothing,
                    // such as cancellation.
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(entity))
                }

                override fun connected(
                    task: DownloadTask,
                    blockCount: Int,
                    currentOffset: Long,
                    totalLength: Long
                ) {
                }

                override fun progress(
                    task: DownloadTask, currentOffset: Long, totalLength: Long
                ) {
                    val entity = task.tag as CourseFileItemEntity
                    // Progress is a whole percentage; for example, 512 of 2048 bytes gives 0.25 ×
                    // 100, which is 25.
                    entity.progress = (currentOffset.toFloat() / totalLength * 100).toInt()
                    mAdapter.notifyItemChanged(mAdapter.data.indexOf(entity))
                }

                override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

                }
            })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

    }

    private fun initView() {
        mRecyclerView.setBackgroundResource(R.color.colorBackground)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter
        mRecyclerView.addItemDecoration(SpacesItemDecoration(16.dp2px()))

        mAdapter.setList(data?.courseFileList)
        // The empty view is only attached when a list exists and has no items; a null list shows
        // nothing.
        data?.courseFileList?.let {
            if (it.isEmpty()) {
                mEmptyView.setStatus(PageStatus.NO_DATA)
                mAdapter.setEmptyView(mEmptyView)
            }
        }
        // Whether a file is downloaded is decided by checking its local file on disk, not by the
        // database.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.data[position] as CourseFileItemEntity
            //判断如果有就打开否则就下载
            if (entity.localFile.exists()) {
                ShareFileUtils.openFile(requireContext(), entity.localFile.absolutePath)
            } else {
                download(entity)
            }

        }
    }


    private fun download(item: CourseFileItemEntity) {
        // The task downloads into the local file's directory with no file name given, which is why
        // taskEnd renames it afterwards.
        val task = DownloadTask.Builder(item.aliyunUrl, item.localFile.parent ?: "", null).build()
        // The entity is tagged as the very instance held by the adapter, so indexOf in the
        // callbacks finds its row.
        task.tag = item
        mDownloadSerialQueue.enqueue(task)
    }

    // Called only after a completed download, when data is already known to be non-null because
    // the list items came from it.
    private fun insertDB(item: CourseFileItemEntity) {
        val course = Course()
        course.id = data!!.id
        // With no logged-in user, both rows are stored with user id 0.
        course.userId = UserAccountManger.user?.id ?: 0
        course.name = data!!.name
        // The course row stores the total file count of the course, not the number downloaded so
        // far.
        course.totalCount = data!!.courseFileList.size
        AppDatabase.instance.courseDao().insertCourses(course)

        val local = CourseFile()
        local.userId = UserAccountManger.user?.id ?: 0
        local.name = item.fileName
        local.courseId = item.courseId
        local.filePath = item.localFile.absolutePath
        AppDatabase.instance.courseFileDao().insertCourseFiles(local)
    }

    override fun onDestroy() {
        // The queue is shut down before the fragment is destroyed, so that queued tasks stop
        // calling back into a dead fragment.
        mDownloadSerialQueue.shutdown()
        super.onDestroy()
    }

}
