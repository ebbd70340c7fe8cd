package com.module.paint.ui

import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication

/**
 * Room database for drawings, reached through getInstance so callers share the instance built
 * there.
 */
abstract class DrawingsDatabase : RoomDatabase() {
    companion object {
        private var instance: DrawingsDatabase? = null
        /**
         * Builds "drawings.db" from the application context on first call; throws if
         * BaseApplication has no application set.
         */
        fun getInstance(): DrawingsDatabase {
            if (instance == null)
                synchronized(this) {
                    instance = Room.databaseBuilder(
                        BaseApplication.getApplication()!!,
                        DrawingsDatabase::class.java,
                        "drawings.db"
                    ).build()
                }
            return instance!!
        }
    }

    abstract fun getDao(): DrawingsDao
}
