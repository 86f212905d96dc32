/*
 * Binds each teacher entry to the item_theacher row. The portrait is loaded asynchronously from
 * the entry's headerimg with Coil, and the name, remark and description are set as text.
 */
package com.valrora.app.module.coursedetails.teachers

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.entity.TeacherItemEntity

class TeacherAdapter : BaseQuickAdapter<TeacherItemEntity, BaseViewHolder>(R.layout.item_theacher) {

    override fun convert(holder: BaseViewHolder, item: TeacherItemEntity) {

        holder.getView<ImageView>(R.id.ivPortrait).let { view ->
            val headerImg = item.headerimg
            val context = view.context
            // Coil's shared loader for this context is used. Because enqueue returns at once, the
            // image is set on the view only when the request finishes.
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(headerImg)
                .target(view)
                .build()
            imageLoader.enqueue(request)
        }
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvLabel, item.remark)
        holder.setText(R.id.tvDesc, item.desc)
    }


}
