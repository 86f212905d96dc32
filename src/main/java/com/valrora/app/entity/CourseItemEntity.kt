/*
 * Holds one course row for lists, with the current user's study and booking state, sale counts and
 * teachers. Only the list price has a formatted getter.
 */
package com.valrora.app.entity

import android.text.Html
import android.text.Spanned

class CourseItemEntity{
    var id:Long = 0
    var finishClassHour = 0//（当前用户的已上课时）
    var subscribeFlag = 0//是否预约（0：未预约，1：已预约）
    var teachingMethod = 0//课程教学方式 1录播  2直播
    var studyStatus = 0//学习状态 0未学习   1学习中   2已结课
    var status = 0//课程状态（1:上架，-1：下架）
    var type = 0//课程类型（1：课程，-1：特卖）
    var huaPrice = 0
    var salePrice = 0.0
    var restrictSale = 0
    var saleAmount = 0
    var classHour = 0

    var name = ""
    var stopSaleTime = ""
    var startClassTimeStr:String = ""
    var endClassTimeStr:String = ""

    var bigtypesName:String = ""
    var lablesName:String = ""


    var teacherList = ArrayList<TeacherItemEntity>()

    /**
     * Renders the list price struck through via HTML; 50 shows as a crossed-out ¥50.
     */
    fun getHuaPriceStr():Spanned = Html.fromHtml("<s>¥${huaPrice}</s>")
}
