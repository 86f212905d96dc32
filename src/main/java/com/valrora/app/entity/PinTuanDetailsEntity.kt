/*
 * Holds a group-buy instance with its course, members and counts, and converts endTime into a
 * timestamp.
 */
package com.valrora.app.entity

import com.lorvinix.basic.bean.UserBean
import com.lorvinix.basic.extensions.toTimestamp

class PinTuanDetailsEntity{
    var endTime = ""
    var startTime = ""
    var pintuanId:Int = 0
    var courseId:Long = 0
    var expireTime = 0 //过期时间
    var status = 0 //1 拼团中 2拼团成功 3拼团失败
    var memberId = 0
    var teamNum = 0
    var attenderNum = 0
    var price = 0.0
    var ptPrice = 0.0
    var course: CourseDetailsEntity? = null
    var mebMemberList = listOf<UserBean>()

    /**
     * If toTimestamp throws for this endTime, the exception is swallowed and 0L is returned.
     */
    fun getEndTimeTimestamp() = endTime.let {
        try {
            return@let it.toTimestamp()
        } catch(ex:Exception){
            return@let 0L
        }
    }
}
