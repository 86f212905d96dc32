/*
 * Two mutable Long fields, both zero until assigned.
 */
package com.valrora.app.entity

class StudyEntity {
    var scheduleId: Long = 0 //课表ID
    var studyTime: Long = 0 //学习时间
}
