/*
 * Checks against the shared database instance that rows inserted as a, b, c are listed as c, b, a,
 * and that clear empties the table. The first clear removes rows left by other tests, and first()
 * reads a single emission of the flow.
 */
package com.dratevio.module_diy_expression.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressionDaoTest {
    @Test
    fun listsNewestFirstAndClearEmptiesTable() = runBlocking(Dispatchers.IO) {
        val dao = ExpressionDatabase.getInstance().dao()
        dao.clear()
        listOf("a", "b", "c").forEach { dao.insertExpression(ExpressionEntity(path = it)) }
        assertEquals(listOf("c", "b", "a"), dao.getAllExpression().first().map { it.path })
        dao.clear()
        assertEquals(0, dao.getAllExpression().first().size)
    }
}
