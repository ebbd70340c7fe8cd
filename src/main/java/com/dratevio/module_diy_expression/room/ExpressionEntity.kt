/*
 * One row per saved expression file path; a null id lets Room generate it.
 */
package com.dratevio.module_diy_expression.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ExpressionEntity(@PrimaryKey(autoGenerate = true) val id: Int? = null, val path: String)
