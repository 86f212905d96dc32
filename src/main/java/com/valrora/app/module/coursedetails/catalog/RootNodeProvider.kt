/*
 * Draws a chapter header showing the chapter name. An up arrow marks an expanded chapter and a
 * down arrow a collapsed one. Tapping the header expands or collapses the chapter through the
 * owning adapter.
 */
package com.valrora.app.module.coursedetails.catalog

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R

class RootNodeProvider : BaseNodeProvider() {

    /**
     * Must equal the type NodeAdapter.getItemType returns for RootNode, or those rows won't reach
     * this provider.
     */
    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.item_course_catalog_root

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val rootNode = item as RootNode
        helper.setText(R.id.tvTitle, rootNode.name)
        val tvTitle=helper.getView<TextView>(R.id.tvTitle)
        // The arrow is set on every bind, since a recycled view keeps the drawable from the row it
        // last showed.
        if (rootNode.isExpanded) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.ic_arrows_up),
                null
            );
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.ic_exam_arrows_down),
                null
            );
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // The safe call skips the toggle when no adapter is attached.
        getAdapter()?.expandOrCollapse(position)
    }

}
