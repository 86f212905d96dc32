/*
 * Holds one error-list row; its quTopicId and categoryName open the answer card.
 */
package com.valrora.app.moduleexam.entity

class ErrorItemEntity {
    var quTopicId: Long = 0
    var totalCount = 0
    var topicCode = ""
    var categoryCode = ""
    var categoryName = ""
    var subjectCode = ""
    var pointLables = ArrayList<PointLable>()

    class PointLable

}
