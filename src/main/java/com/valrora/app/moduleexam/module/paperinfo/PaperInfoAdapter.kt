/*
 * Binds each PaperInfoEntity to one row whose title is the topic name followed by its
 * question-number range.
 */
package com.valrora.app.moduleexam.module.paperinfo

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.utils.SpannableStringUtils
import com.valrora.app.R
import com.valrora.app.moduleexam.entity.PaperInfoEntity

class PaperInfoAdapter : BaseQuickAdapter<PaperInfoEntity, BaseViewHolder>(R.layout.exam_item_paper_info) {

    override fun convert(holder: BaseViewHolder, item: PaperInfoEntity) {
        // For topicName Reading with quStartNo 1 and quEndNo 5, the title text reads Reading
        // (1~5题), with the gray text color applied through the builder.
        val builder
                = SpannableStringUtils.getBuilder(item.topicName)
        builder.append(" (${item.quStartNo}~${item.quEndNo}题)")
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.textColorGray))

        holder.setText(R.id.tvPaperTitle, builder.create())
    }
}
