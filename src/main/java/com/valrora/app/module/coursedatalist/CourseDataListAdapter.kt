/*
 * Binds each CourseFile to an item_data_download row and fills in only its name.
 */
package com.valrora.app.module.coursedatalist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.room.CourseFile

class CourseDataListAdapter : BaseQuickAdapter<CourseFile, BaseViewHolder>(R.layout.item_data_download) {

    /**
     * Status and progress text are set to gone, but the progress bar is only made invisible, so it
     * still takes up its space.
     */
    override fun convert(holder: BaseViewHolder, item: CourseFile) {
        holder.setText(R.id.tvName, item.name)
            .setGone(R.id.tvStatus, true)
            .setGone(R.id.tvProgress, true)
            .setVisible(R.id.progressBar, false)
    }
}
