/*
 * Room entity for one saved drawing; id stays null until Room generates it on insert.
 */
package com.module.paint.ui

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Drawings(
    val title: String,
    val path: String,
    val createTimestamp: Long,
    val lastChangeTimestamp: Long,
    @PrimaryKey(autoGenerate = true) val id: Int? = null
)
