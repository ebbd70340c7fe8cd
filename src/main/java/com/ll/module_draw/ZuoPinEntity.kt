/*
 * A row of the zuo_pin table; leave id null so Room generates the key on insert.
 */
package com.ll.module_draw

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "zuo_pin")
data class ZuoPinEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name = "path")
    val path: String,
    @ColumnInfo(name = "pic")
    val pic: Int
)
