/*
 * Room row of table user, in which a uid of 0 lets Room assign the key on insert.
 */
package com.valrora.app.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
class User {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0
    /**
     * Stored in the column first_name instead of the property name.
     */
    @ColumnInfo(name = "first_name")
    var firstName: String = ""
    var age: Int = 0
}
