/*
 * Binds each AdEntity to one banner page: its picture URL goes into the image view, and a tap runs
 * the entity's goPage extension with the item view's context.
 */
package com.valrora.app.module.main.recommend.child

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.extensions.loadImage
import com.valrora.app.R
import com.valrora.app.entity.AdEntity
import com.valrora.app.entity.goPage

class BannerAdapter : BaseQuickAdapter<AdEntity, BaseViewHolder>(R.layout.item_main_recommed_banner),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AdEntity) {
        holder.loadImage(R.id.imageView, item.picUrl)
        // The listener captures this item, so each bind replaces whatever listener a recycled
        // holder had.
        holder.itemView.setOnClickListener {
            item.goPage(holder.itemView.context)
        }
    }
}
