/*
 * Binds each stored Course to a list row that shows its name and how many of its files the
 * signed-in user has downloaded out of the total. Tapping a row opens that course's file list.
 */
package com.valrora.app.module.coursedata

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.common.UserAccountManger
import com.valrora.app.module.coursedatalist.CourseDataListActivity
import com.valrora.app.room.AppDatabase
import com.valrora.app.room.Course

class CourseDataAdapter :
    BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_course_data) {

    private val courseFileDao = AppDatabase.instance.courseFileDao()

    override fun convert(holder: BaseViewHolder, item: Course) {
        holder.setText(R.id.tvName, item.name)
        // The count is queried from the database again on every bind. For example, 3 stored files
        // of a 10-file course show as 3/10.
        holder.setText(
            R.id.tvCount,
            "已下载: " + courseFileDao.queryCountByUserIdAndCourseId(
                UserAccountManger.user?.id,
                item.id
            ).toString() +
                    "/" + item.totalCount
        )
        holder.itemView.setOnClickListener {
            CourseDataListActivity.start(context, item.id)
        }
    }
}
