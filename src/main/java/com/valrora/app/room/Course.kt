package com.valrora.app.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A course whose materials were downloaded, with its number of files. */
@Entity(tableName = "courses")
class Course {
    @PrimaryKey
    var id: Long = 0
    var userId = 0L
    var name = ""
    var totalCount = 0
}
