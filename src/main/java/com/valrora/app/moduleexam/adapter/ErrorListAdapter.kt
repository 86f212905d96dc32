/*
 * Binds each error category to one row of a list that supports loading more, showing the category
 * name followed by its question count in parentheses.
 */
package com.valrora.app.moduleexam.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.utils.SpannableStringUtils
import com.valrora.app.R
import com.valrora.app.moduleexam.entity.ErrorItemEntity

class ErrorListAdapter : BaseQuickAdapter<ErrorItemEntity, BaseViewHolder>(R.layout.exam_item_paper_info), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: ErrorItemEntity) {
        val builder = SpannableStringUtils.getBuilder(item.categoryName)
        builder.append(" (" + item.totalCount + "题)")
        // For an item with totalCount 12, the appended text is " (12题)"; the gray color is applied
        // after that append, before the text is built.
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.textColorGray))
        holder.setText(R.id.categoryName, builder.create())
    }

}
