/*
 * Holds one news entry with title, provider, two URLs and creation time.
 */
package com.valrora.app.entity

class NewsItemEntity{
    var id:Long = 0
        private set
    val title  = ""
    val provider  = ""
    val fmUrl  = ""

    val contentUrl  = ""
    val createTime  = ""
}
