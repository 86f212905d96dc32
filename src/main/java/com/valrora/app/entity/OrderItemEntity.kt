package com.valrora.app.entity

/**
 * An order: [type] 0 retail, otherwise group buy; [status] 0 unpaid, 1 paid;
 * [pintuanInstanceStatus] 1 in progress, 2 success, 3 failure.
 */
class OrderItemEntity {
    var id: Long = 0
    var no: String = ""
    var amountStr: String = ""
    var type: Int = 0
    var status: Int = 0
    var pintuanInstanceId: Long = 0
    var pintuanInstanceStatus: Int = 0
    var courseId: Long = 0
    var course: CourseDetailsEntity = CourseDetailsEntity()
}
