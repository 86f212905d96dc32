/*
 * Holds one paper's fields; paperClass stores a PaperClass number and defaults to REAL (1).
 */
package com.valrora.app.moduleexam.entity

import com.valrora.app.moduleexam.enum_.PaperClass

class PaperItemEntity {
    var id: Long = 0
    var paperTitle: String = ""
    var paperClass: Int = PaperClass.REAL.value
    var questionsCount: Int = 0
    var degree: Int = 0
    var userDoNum: Int = 0
    var locked: Int = 0
}
