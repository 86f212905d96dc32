/*
 * Holds one user comment with avatar, member name, text and creation time.
 */
package com.valrora.app.entity

//"userAvatar": "",
//"comments": "非常的好",
//"createTime": "2019-01-03 15:06:13"
class CommentEntity{
    val userAvatar  = ""
    val mebName  = ""
    val comments  = ""
    val createTime  = ""
}
