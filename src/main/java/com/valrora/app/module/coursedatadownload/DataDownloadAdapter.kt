/*
 * Binds each course file to a row that shows its name, whether its local file already exists, and
 * its download progress.
 */
package com.valrora.app.module.coursedatadownload

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R
import com.valrora.app.entity.CourseFileItemEntity

class DataDownloadAdapter :
    BaseQuickAdapter<CourseFileItemEntity, BaseViewHolder>(R.layout.item_data_download) {

    override fun convert(holder: BaseViewHolder, item: CourseFileItemEntity) {
        val progressBar = holder.getView<ProgressBar>(R.id.progressBar)
        holder.setText(R.id.tvName, item.fileName)
        holder.setVisible(R.id.tvStatus, item.localFile.exists())
        holder.setText(R.id.tvProgress, item.progress.toString() + "%下载中")
        // A progress of -1 or 100 hides both the bar and the text. For example, 45 shows the bar
        // at 45 and the text "45%" followed by the downloading label.
        holder.setVisible(
            R.id.progressBar,
            !((item.progress == -1) || (item.progress == 100))
        )
        holder.setVisible(
            R.id.tvProgress,
            !((item.progress == -1) || (item.progress == 100))
        )
        // At 0 the bar is set to indeterminate instead of showing an empty fill.
        progressBar.isIndeterminate = item.progress == 0
        progressBar.progress = item.progress
    }
}
