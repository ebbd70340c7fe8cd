/*
 * Room access to the expression table: a live list ordered newest first, inserting and deleting
 * one row, and wiping every row.
 */
package com.dratevio.module_diy_expression.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
internal interface ExpressionDao {
    @Query("select * from ExpressionEntity Order By id DESC")
    fun getAllExpression(): Flow<List<ExpressionEntity>>

    @Insert
    suspend fun insertExpression(entity: ExpressionEntity)

    @Delete
    suspend fun deleteExpression(entity: ExpressionEntity)

    /**
     * This is not a suspend function, so it runs and blocks on whichever thread calls it.
     */
    @Query("delete from ExpressionEntity")
    fun clear()
}
