/*
 * Carries a course's full details, including teachers, schedule and files. Its getters turn the
 * raw price, sale-count and timestamp fields into ready-made display strings, some of them
 * HTML-formatted and some split over two lines.
 */
package com.valrora.app.entity

import android.text.Html
import android.text.Spanned
import com.lorvinix.basic.extensions.YYYYMMDD
import com.lorvinix.basic.extensions.toTwoDecimalUP

class CourseDetailsEntity{
    var id:Long = 0
    var pintuanInstanceId:Long = 0
    var commentCount = 0
    var tuanpinPrice = 0.0
    var classHour = 0
    var saleAmount = 0
    var startClassTimestamp:Long = 0
    var endClassTimestamp:Long = 0
    var huaPrice = 0
    var salePrice = 0.0
    var stopSaleTimestamp:Long = 0
    var restrictSale = 0
    var name = ""
    var recommendFlag = ""//是否推荐（0：推荐，1：不推荐）
    var status = ""//课程状态（1：上架，-1：下架）
    var courseImg:String = ""
    var introduceImg:String = ""//（type为1时展示）
    var type:String = ""//课程类型（1：课程，2：章节）（type为1时，图片为introduceImg；type为2且pid为0时，直接展示courseScheduleList）
    var teachersName:String = ""
    var lablesName:String = ""
    var startClassTimeStr:String = ""
    var endClassTimeStr:String = ""
    var payStatus = 0 //3 未付款 4 已付款
    var teacherList = ArrayList<TeacherItemEntity>()
    var courseScheduleList = ArrayList<CatalogEntity>()//教程
    var courseFileList = ArrayList<CourseFileItemEntity>()//资料文件

    fun getSalePriceStr():String =  salePrice.toTwoDecimalUP()
    /**
     * Wraps the list price in an HTML strike tag so it renders crossed out; a huaPrice of 199
     * shows as a struck ¥199.
     */
    fun getHuaPriceHtmlStr():Spanned = Html.fromHtml("<s>¥${huaPrice}</s>")
    fun getHuaPriceStr():String = "¥${huaPrice}\n原价"

    fun getPtBuyBtnStr():String = "¥${tuanpinPrice}\n发起拼团"
    /**
     * The newline puts the amount above the label. salePrice is a Double interpolated directly, so
     * 99 shows as ¥99.0 here, unlike the formatted getSalePriceStr.
     */
    fun getBuyBtnStr():String = "¥${salePrice}\n立即抢购"

    fun getRestrictSaleStr():String ="限售${restrictSale}人，已售${saleAmount}人"

    /**
     * Formats both timestamps with the YYYYMMDD extension and joins them with a tilde.
     */
    fun getClassTimeStr():String = "${startClassTimestamp.YYYYMMDD}~${endClassTimestamp.YYYYMMDD}"

    fun getClassHourStr():String = "${classHour}课时"
}
