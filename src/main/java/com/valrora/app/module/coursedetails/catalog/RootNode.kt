/*
 * A chapter row that can expand or collapse to show its lesson nodes.
 */
package com.valrora.app.module.coursedetails.catalog

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

class RootNode(
    var name: String,
    override val childNode: MutableList<BaseNode>
) : BaseExpandNode()
