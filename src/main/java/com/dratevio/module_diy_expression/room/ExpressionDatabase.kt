/*
 * Room database holding the ExpressionEntity table in expression.db. It is opened once per process
 * from the application context and shared through getInstance.
 */
package com.dratevio.module_diy_expression.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication

@Database(entities = [ExpressionEntity::class], version = 1)
internal abstract class ExpressionDatabase :
    RoomDatabase() {
    abstract fun dao(): ExpressionDao

    companion object {
        @Volatile
        private var instance: ExpressionDatabase? = null

        fun getInstance(): ExpressionDatabase {
            // The @Volatile field and the second null check inside synchronized together ensure
            // that two racing threads build only one database. The !! throws if
            // BaseApplication.application is still unset on the first call.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    ExpressionDatabase::class.java,
                    "expression.db"
                ).build().apply {
                    instance = this
                }
            }
        }
    }
}
