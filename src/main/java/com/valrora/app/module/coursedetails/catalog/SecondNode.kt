/*
 * A leaf lesson row with no children. It carries its course-wide number, which getIndexStr pads to
 * two digits: 7 gives 07, 12 stays 12.
 */
package com.valrora.app.module.coursedetails.catalog

import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrora.app.entity.CatalogEntity

class SecondNode(private val index: Int, val data: CatalogEntity) : BaseNode() {

    override val childNode: MutableList<BaseNode>?
        get() = null

    fun getIndexStr(): String {
        return if (index < 10) "0$index" else index.toString()
    }

}
