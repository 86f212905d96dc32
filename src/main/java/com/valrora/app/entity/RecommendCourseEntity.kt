/*
 * Holds a recommended course's id, sale price, name and image.
 */
package com.valrora.app.entity

class RecommendCourseEntity{
    var id:Long = 0
    var salePrice = 0.0
    var name = ""
    var courseImg = ""
}
