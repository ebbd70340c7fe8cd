/*
 * Exercises RegionDao against a fresh in-memory AppDatabase for each test. Main-thread queries are
 * allowed so the calls can run directly. Regions for two pages are inserted, and the test checks
 * that queries, updates and deletes touch only the rows they match.
 */
package com.ll.module_draw.db.dao

import androidx.room.Room
import com.ll.module_draw.bean.RegionInfo
import com.ll.module_draw.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegionDao_ImplTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.regionDao

    @After
    fun close() = db.close()

    private fun region(page: String, index: Int, color: String) =
        RegionInfo().apply { imageId = page; regionId = index.toString(); number = index; this.color = color }

    @Test
    fun insertQueryUpdateDelete() {
        dao.insert(region("svg/a.svg", 0, "#FFFF0000"), region("svg/a.svg", 1, "#FF00FF00"), region("svg/b.svg", 0, "#FF0000FF"))
        val a = dao.queryByImageId("svg/a.svg")
        assertEquals(listOf(0 to "#FFFF0000", 1 to "#FF00FF00"), a.map { it.number to it.color })
        assertEquals("#FF00FF00", dao.queryRegion("svg/a.svg", 1).color)
        assertNull(dao.queryRegion("svg/a.svg", 2))

        // Matched on id; a row not stored counts 0.
        assertEquals(1, dao.update(a[1].apply { color = "#FF123456" }, region("svg/a.svg", 5, "#FF000000").apply { id = 99 }))
        assertEquals("#FF123456", dao.queryRegion("svg/a.svg", 1).color)
        assertNull(dao.queryRegion("svg/a.svg", 5))

        // Deleting passes the rows just read back, so their ids match the stored ones.
        dao.delete(*dao.queryByImageId("svg/a.svg").toTypedArray())
        assertEquals(emptyList<RegionInfo>(), dao.queryByImageId("svg/a.svg"))
        // Page b's row survives the delete for page a.
        assertEquals(listOf("#FF0000FF"), dao.queryByImageId("svg/b.svg").map { it.color })
    }
}
