/*
 * Pairs a subject code with its name; the error list reads it from SPUtils.
 */
package com.valrora.app.moduleexam.entity

class SubjectItemEntity {
    var subjectCode: String = ""
    var subjectName: String = ""
}
