/*
 * Binds each LabelEntity to a classify item that shows its icon and name; a tap opens
 * CourseListActivity with that label's name and id.
 */
package com.valrora.app.module.main.recommend.child

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.extensions.loadImage
import com.valrora.app.R
import com.valrora.app.entity.BannerLabelAdEntity
import com.valrora.app.module.courselist.CourseListActivity

class LabelAdapter :
    BaseQuickAdapter<BannerLabelAdEntity.LabelEntity, BaseViewHolder>(R.layout.item_course_classify) {

    override fun convert(holder: BaseViewHolder, item: BannerLabelAdEntity.LabelEntity) {
        holder.loadImage(R.id.ivIcon, item.iconUrl)
        holder.setText(R.id.tvName, item.name)
        holder.itemView.setOnClickListener {
            // Uses the adapter's own context property rather than the holder's view context.
            CourseListActivity.start(context, item.name, item.id)
        }
    }
}
