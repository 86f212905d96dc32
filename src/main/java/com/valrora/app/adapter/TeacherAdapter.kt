/*
 * Binds each teacher into one cell of the horizontal list that CourseAdapter nests in a course
 * row, loading the portrait from headerimg with Coil and showing the name.
 */
package com.valrora.app.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.entity.TeacherItemEntity
import android.widget.ImageView

class TeacherAdapter : BaseQuickAdapter<TeacherItemEntity, BaseViewHolder>(
    R.layout.item_course_recommend_teacher
) {
    override fun convert(holder: BaseViewHolder, item: TeacherItemEntity) {
        holder.getView<ImageView>(R.id.ivPortrait).apply {
            load(item.headerimg)
        }
        holder.setText(R.id.tvName, item.name)
    }
}
