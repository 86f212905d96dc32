package com.valrora.app.module.coursecatalogs.catalog

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 *  根节点
 */
class RootNode(var title: String, override val childNode: MutableList<BaseNode>) : BaseExpandNode()
