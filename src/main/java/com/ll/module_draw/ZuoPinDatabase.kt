/*
 * Builds one shared Room database file named zuo_pin that holds ZuoPinEntity rows. It is created
 * lazily on the first getInstance call, using the application context from BaseApplication.
 */
package com.ll.module_draw

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [ZuoPinEntity::class], version = 1, exportSchema = true)
abstract class ZuoPinDatabase : RoomDatabase() {
    abstract fun dao(): ZuoPinDao


    companion object {
        @Volatile
        private var instance: ZuoPinDatabase? = null
        fun getInstance(): ZuoPinDatabase {
            // The volatile read skips the lock once the database exists. The second check inside
            // the lock stops two threads from each building a database.
            return instance ?: synchronized(this) {
                // Throws UninitializedPropertyAccessException if called before BaseApplication.application is set.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application,
                    ZuoPinDatabase::class.java,
                    "zuo_pin"
                ).build().also { instance = it }
            }
        }
    }
}
