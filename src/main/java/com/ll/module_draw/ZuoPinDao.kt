/*
 * Room queries for the zuo_pin table: insert-or-replace, batch delete, and a stream of all rows.
 */
package com.ll.module_draw

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ZuoPinDao {
    /**
     * A null id inserts a new row; an id that already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: ZuoPinEntity)

    @Delete
    suspend fun delete(entities: List<ZuoPinEntity>)

    @Query("SELECT * FROM zuo_pin")
    fun flowAll(): Flow<List<ZuoPinEntity>>
}
