/*
 * Binds group header rows and toggles them on tap. The title is shown with an arrow on the right
 * that points up while the group is expanded and down while it is collapsed. A tap calls the
 * owning adapter's expandOrCollapse, which adds or removes the lesson rows and rebinds the header,
 * so the arrow follows the new state.
 */
package com.valrora.app.module.coursecatalogs.catalog

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.app.R

class RootNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_course_catalog_root

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // This cast depends on NodeAdapter giving type 0 only to RootNode.
        val entity = item as RootNode
        helper.getView<TextView>(R.id.tvName).also { view ->
            view.text = entity.title
            // Both branches set the drawable because view holders are recycled, so a reused header
            // must not keep the previous group's arrow.
            if (entity.isExpanded) {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.mipmap.ic_arrows_up),
                    null
                )
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.mipmap.ic_exam_arrows_down),
                    null
                )
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder, view: View, data: BaseNode,
        position: Int,
    ) {
        super.onClick(helper, view, data, position)
        // position is the flat adapter position. If the provider has no adapter, the tap changes
        // nothing.
        getAdapter()?.expandOrCollapse(position)
    }
}
