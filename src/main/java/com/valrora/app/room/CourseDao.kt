/*
 * Room access to the courses table: reads and id-based deletes are scoped by userId, with the
 * highest ids listed first.
 */
package com.valrora.app.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CourseDao {
    @Query("SELECT * FROM courses where userId=:userId ORDER BY id DESC")
    fun loadAllCoursesByUserId(userId: Long?): List<Course>

    @Query("DELETE FROM courses WHERE userId = :userId AND id = :courseId ")
    fun deleteByUserIdAndCourseId( userId: Long?,courseId: Long)


    /**
     * REPLACE means inserting a course whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourses(vararg courses: Course)

    @Delete
    fun deleteCourses(vararg courses: Course)

    @Update
    fun updateCourses(vararg courses: Course): Int
}
