/*
 * Groups subjects under one topic code and name; subjects starts out empty.
 */
package com.valrora.app.moduleexam.entity

class TopicItemEntity {
    var topicCode: String = ""
    var topicName: String = ""
    var subjects: ArrayList<SubjectItemEntity> = ArrayList()
}
