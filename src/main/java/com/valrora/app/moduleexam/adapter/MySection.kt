/*
 * Wraps any object with a flag telling a sectioned list whether it is a header row.
 */
package com.valrora.app.moduleexam.adapter

import com.chad.library.adapter.base.entity.JSectionEntity

class MySection : JSectionEntity {

    override val isHeader: Boolean
    val obj: Any

    constructor(isHeader: Boolean, obj: Any){
        this.isHeader = isHeader
        this.obj = obj
    }

}
