/*
 * Holds one advertisement's display fields and the link that goPage opens.
 */
package com.valrora.app.entity

class AdEntity {
    var category: Int = 0
    var id: Int = 0
    var picUrl = ""
    var title = ""
    var linkUrl = ""
}
