/*
 * Room database holding Drawings rows, opened once per process through a lazily built singleton
 * that exposes the dao.
 */
package com.module.paint.ui

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [Drawings::class], version = 1)
abstract class DrawingsDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: DrawingsDatabase? = null
        fun getInstance(): DrawingsDatabase {
            if (instance == null)
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                synchronized(this) {
                    if (instance == null) instance = Room.databaseBuilder(
                        BaseApplication.application!!,
                        DrawingsDatabase::class.java,
                        "drawings.db"
                    ).build()
                }
            return instance!!
        }
    }

    abstract val dao: DrawingsDao
}
