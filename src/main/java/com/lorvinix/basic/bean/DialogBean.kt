/*
 * Holds a dialog's message text and visibility flag, defaulting to shown with a loading message.
 */
package com.lorvinix.basic.bean

class DialogBean {
    var msg: String = "正在加载..."
    var isShow: Boolean = true
}
