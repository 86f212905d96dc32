/*
 * Room access to the courseFiles table: list or count the files of one user's course, plus insert,
 * delete and update by primary key.
 */
package com.valrora.app.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface CourseFileDao {

    @Query("SELECT * FROM courseFiles where userId=:userId AND courseId=:courseId")
    fun loadAllByUserIdAndCourseId(userId: Long?,courseId: Long?): List<CourseFile>

    @Query("SELECT count(*) FROM courseFiles where userId=:userId AND courseId=:courseId")
    fun queryCountByUserIdAndCourseId(userId: Long?,courseId: Long?):Long


    /**
     * With no conflict strategy, inserting a file whose id already exists aborts with a constraint
     * error.
     */
    @Insert
    fun insertCourseFiles(vararg courseFiles: CourseFile)

    @Delete
    fun delete(vararg courseFiles: CourseFile)

    @Update
    fun updateCourseFiles(vararg  courseFiles: CourseFile): Int
}
