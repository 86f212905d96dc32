/*
 * Binds each comment entry into an item_comment row: it loads the avatar from its URL and sets the
 * name, text and creation time. LoadMoreModule adds the library's load-more support for paged
 * lists.
 */
package com.valrora.app.module.coursedetails.comment

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.entity.CommentEntity

class CommentListAdapter : BaseQuickAdapter<CommentEntity, BaseViewHolder>(R.layout.item_comment),
    LoadMoreModule {

    /**
     * The base adapter calls this for each row it shows, and every view is overwritten each time,
     * so recycled rows keep nothing stale.
     */
    override fun convert(holder: BaseViewHolder, item: CommentEntity) {
        holder.getView<ImageView>(R.id.ivPortrait).apply {
            load(item.userAvatar)
        }
        holder.setText(R.id.tvName, item.mebName)
        holder.setText(R.id.tvContent, item.comments)
        holder.setText(R.id.tvTime, item.createTime)
    }

}
