/*
 * Mutable teacher record: the Long id defaults to zero, the text fields to empty.
 */
package com.valrora.app.entity

/**
 * 教师
 */
class TeacherItemEntity {
    var id: Long = 0

    var name: String = ""
    var title: String = ""

    var desc: String = ""
    var remark: String = ""
    var headerimg: String = ""
}
