/*
 * Binds each CourseItemEntity to an item_my_course row. A row shows a nested horizontal teacher
 * list, the category and the title. Its status text and play button are chosen by studyStatus. The
 * adapter also implements LoadMoreModule, which enables the quick-adapter's load-more support for
 * the paged list.
 */
package com.valrora.app.module.mycourse.child

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.utils.SpannableStringUtils
import com.valrora.app.R
import com.valrora.app.adapter.TeacherAdapter
import com.valrora.app.entity.CourseItemEntity

/**
 * <pre>
 *     desc   : 课程子界面 Adapter
 * </pre>
 */
class MyCourseChildAdapter :
    BaseQuickAdapter<CourseItemEntity, BaseViewHolder>(R.layout.item_my_course), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CourseItemEntity) {
        // A fresh TeacherAdapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous item's teacher list.
        val adapter = TeacherAdapter()
        holder.getView<RecyclerView>(R.id.rvTeachers).apply {
            layoutManager = LinearLayoutManager(this@MyCourseChildAdapter.context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            // 将老师列表的触摸事件交给条目处理
            setOnTouchListener { _, event ->
                holder.itemView.onTouchEvent(event)
            }
        }
        // teacherList is handed to setList unchanged.
        adapter.setList(item.teacherList)
        holder.setText(R.id.tvCategory, item.lablesName)
        holder.setText(R.id.tvTitle, item.name)
        // The values match the studyStatus that MyCourseChildFragment requests: 0 not started, 1
        // in progress, 2 expired. Any other value leaves the status text and play button as the
        // recycled view last had them.
        when (item.studyStatus) {
            0 -> {
                // The button must be shown again here, because a recycled row that had been
                // expired would still have it hidden.
                holder.setGone(R.id.btnPlay, false)
                holder.setText(R.id.tvStatus, "未学习")
            }
            1 -> {
                holder.setGone(R.id.btnPlay, false)
                // Worked example: finishClassHour 3 and classHour 10 give the text 已学习3/10课次.
                holder.setText(
                    R.id.tvStatus, SpannableStringUtils.getBuilder()
                        .append("已学习")
                        .append("${item.finishClassHour}/${item.classHour}")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .append("课次")
                        .create()
                )
            }
            2 -> {
                // Expired courses hide the play button, so no QR dialog can be opened from them.
                holder.setGone(R.id.btnPlay, true)
                holder.setText(
                    R.id.tvStatus, SpannableStringUtils.getBuilder()
                        .append("课程已过期　已学习")
                        .append("${item.finishClassHour}/${item.classHour}")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                        .append("课次")
                        .create()
                )
            }
        }
    }
}
