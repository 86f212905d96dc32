/*
 * Holds app update information: file size, a new-version flag, two version fields, update notes
 * and a download URL.
 */
package com.valrora.app.entity

class Data {
    var buildFileSize//文件的大小
            : Long = 0
    var buildHaveNewVersion//是否有新版本
            = false
    var buildVersionNo//版本号
            = 0
    var buildUpdateDescription//新版本更新说明
            : String = ""
    var buildVersion//版本号
            : String = ""
    var downloadURL//下载最新版本地址
            : String = ""
}
