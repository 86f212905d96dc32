/*
 * Room row linking a stored file path to a course and user; id is generated on insert.
 */
package com.valrora.app.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "courseFiles")
class CourseFile {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var userId = 0L
    var courseId = 0L
    var name = ""
    var filePath = ""
}
