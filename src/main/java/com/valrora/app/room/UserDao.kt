/*
 * Room queries over the user table: all users, users by first-name pattern or by age range, plus
 * insert, delete and update.
 */
package com.valrora.app.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Query("SELECT * FROM user")
    fun loadAllUsers(): Array<User>

    /**
     * The argument is used as a LIKE pattern, so any % wildcards must be in it; LIMIT 1 makes the
     * array hold zero or one user.
     */
    @Query("SELECT * FROM user WHERE first_name LIKE :search LIMIT 1")
    fun findUserWithName(search: String): Array<User>

    @Query("SELECT * FROM user WHERE age BETWEEN :minAge AND :maxAge")
    fun loadAllUsersBetweenAges(minAge: Int, maxAge: Int): Array<User>

    @Query("SELECT * FROM user WHERE first_name LIKE :name")
    fun loadAllUsersByFirstName(name: String): Array<User>

    @Insert
    fun insertUsers(vararg users: User)

    @Delete
    fun deleteUsers(vararg users: User)

    @Update
    fun updateUsers(vararg users: User): Int

}
