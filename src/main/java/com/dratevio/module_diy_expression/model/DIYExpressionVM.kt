/*
 * Gives the UI access to stored expression records through a database DAO. Every insert, delete,
 * clear and query runs on the IO dispatcher inside the view-model scope, so the work is cancelled
 * when the view model is cleared. Query results arrive as a flow and are handed to a callback on
 * the main thread.
 */
package com.dratevio.module_diy_expression.model

import androidx.lifecycle.viewModelScope
import com.dratevio.module_diy_expression.room.ExpressionDao
import com.dratevio.module_diy_expression.room.ExpressionDatabase
import com.dratevio.module_diy_expression.room.ExpressionEntity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class DIYExpressionVM : BaseViewModel() {

    companion object {
        /**
         * Computed once, when the companion is first accessed; mkdirs runs at that point and only
         * the path string is kept.
         */
        val recordFile = File(FileUtils.cacheFile.path, "diy_expression").apply { mkdirs() }.path
    }

    /**
     * Fetched from the singleton database on first use.
     */
    private val dao: ExpressionDao by lazy { ExpressionDatabase.getInstance().dao() }

    fun insertExpression(expressionEntity: ExpressionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insertExpression(expressionEntity)
        }
    }

    fun deleteExpression(expressionEntity: ExpressionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.deleteExpression(expressionEntity)
        }
    }

    fun getAllExpression(callback: (List<ExpressionEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps collecting until the scope is cancelled, and each call starts another
            // collector. If a newer list arrives while a delivery is still running, that delivery
            // is cancelled.
            dao.getAllExpression().collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }

    fun clearExpression() {
        viewModelScope.launch(Dispatchers.IO) {
            dao.clear()
        }
    }
}
