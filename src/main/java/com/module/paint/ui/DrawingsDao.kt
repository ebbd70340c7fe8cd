/*
 * Room DAO for the Drawings table: a flow of all rows that re-emits on table changes, plus suspend
 * insert, delete and update.
 */
package com.module.paint.ui

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DrawingsDao {
    @Query("SELECT * FROM drawings")
    fun flow(): Flow<List<Drawings>>

    @Insert
    suspend fun add(drawings: Drawings)

    @Delete
    suspend fun delete(drawings: Drawings)

    @Update
    suspend fun update(drawings: Drawings)
}
