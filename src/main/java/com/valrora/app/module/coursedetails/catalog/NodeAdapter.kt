/*
 * Registers one provider per node type and sends each row to its provider: root nodes are type 0
 * and span the full width, all other nodes are type 1.
 */
package com.valrora.app.module.coursedetails.catalog

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

 class NodeAdapter : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is RootNode -> 0
            else -> 1
        }
    }
}
