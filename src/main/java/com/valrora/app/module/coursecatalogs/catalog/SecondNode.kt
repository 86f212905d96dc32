/*
 * A lesson row node holding a CatalogEntity and its running number. getIndexStr pads numbers below
 * 10 to two digits, so 7 gives "07" and 12 gives "12".
 */
package com.valrora.app.module.coursecatalogs.catalog

import com.chad.library.adapter.base.entity.node.BaseNode
import com.valrora.app.entity.CatalogEntity

/**
 *  二级节点
 */
class SecondNode(private val index: Int, val data: CatalogEntity) : BaseNode() {

    override val childNode: MutableList<BaseNode>? = null

    //是否正在播放
    var isPlaying = false

    fun getIndexStr(): String {
        return if (index < 10)
            "0$index"
        else
            index.toString()
    }
}
