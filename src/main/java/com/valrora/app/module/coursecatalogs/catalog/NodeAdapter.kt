/*
 * Routes the flat node list to two providers: RootNode rows get view type 0 for RootNodeProvider,
 * and every other node gets type 1 for SecondNodeProvider, matching each provider's itemViewType.
 */
package com.valrora.app.module.coursecatalogs.catalog

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrora.app.module.coursecatalogs.CourseCatalogsViewModel

class NodeAdapter(vm: CourseCatalogsViewModel) : BaseNodeAdapter() {

    init {
        addFullSpanNodeProvider(RootNodeProvider())
        addNodeProvider(SecondNodeProvider(vm))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is RootNode -> 0
            else -> 1
        }
    }
}
