/*
 * One process-wide Room database, in the file "app_database", built on the first getInstance from
 * the application context; its regionDao is made once per database on first use.
 */
package com.ll.module_draw.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.ll.module_draw.bean.RegionInfo
import com.ll.module_draw.db.dao.RegionDao_Impl

/**
 * Holds the colouring pages' region fills. The DAO is the checked-in RegionDao_Impl, so no
 * abstract DAO method is declared for Room to generate.
 */
@Database(entities = [RegionInfo::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    val regionDao by lazy { RegionDao_Impl(this) }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null
        fun getInstance(): AppDatabase {
            // Double-checked: the volatile read skips the lock once built, and the second check
            // inside the lock stops two threads from building two databases.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application,
                    AppDatabase::class.java,
                    "app_database"
                ).build().also { instance = it }
            }
        }
    }
}
