/*
 * Describes one course catalog entry. subList holds child entries of the same type, so catalogs
 * form a tree, and teacher starts as an empty object rather than null.
 */
package com.valrora.app.entity

class CatalogEntity {
    var currentPosition:Long = 0
    var id: Long = 0
    var courseId: Long = 0
    var recommendCourse: RecommendCourseEntity? = null
    var name: String = ""
    var teachingMethod: Int = 0
    var teachingAddress: String = "" //教学地址
    var playAddress: String = ""    //播放地址
    var auditionFlag: String = ""
    var subList = ArrayList<CatalogEntity>()
    var startClassTimeStr = ""
    var endClassTimeStr = ""
    var teacher = TeacherItemEntity()
}
