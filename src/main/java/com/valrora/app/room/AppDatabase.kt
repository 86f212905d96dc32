/*
 * Room database over the User, Course and CourseFile tables, exposed as one lazily built shared
 * instance whose DAO getters give table access; version 1 files are upgraded by MIGRATION_1_2.
 */
package com.valrora.app.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lorvinix.basic.utils.Utils

@Database(entities = [User::class, Course::class, CourseFile::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun courseDao(): CourseDao
    abstract fun courseFileDao(): CourseFileDao

    companion object {
        /**
         * Synchronized lazy init builds a single database even if threads race on first access,
         * and main-thread queries are allowed.
         */
        val instance :AppDatabase by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            Room.databaseBuilder(Utils.app, AppDatabase::class.java, "room_mvvm.db")
                .allowMainThreadQueries().addMigrations(MIGRATION_1_2).build()
        }
        /**
         * Existing course and file rows get userId 0, so after upgrading they match only queries
         * given userId 0.
         */
        internal val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE courses ADD COLUMN userId INTEGER NOT NULL DEFAULT 0")
                database.execSQL("ALTER TABLE courseFiles ADD COLUMN userId INTEGER NOT NULL DEFAULT 0")
            }
        }
    }

}
