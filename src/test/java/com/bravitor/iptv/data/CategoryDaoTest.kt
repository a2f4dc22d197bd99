/*
 * Tests the category and category-pref DAOs on a database from appDatabase(), which is closed
 * after each test. Channel rows are inserted with raw positional SQL, so the test depends on the
 * column order of the channels table. The first test covers the repair that moves channels whose
 * category row is missing into a placeholder category for the playlist. The second covers pref
 * upserts and the per-playlist unhide and order-reset queries.
 */
package com.bravitor.iptv.data

import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.CategoryItem
import unnamed.CategoryPrefEntity

/** Categories and their prefs in bravitor_cache.db as BraviTorApp builds it. */
@RunWith(AppRunner::class)
class CategoryDaoTest {
    private val db = appDatabase()

    @After
    fun close() = db.close()

    /** The "Uncategorized" repair: orphaned channels move into the placeholder, which sorts last. */
    @Test
    fun orphanChannelsMoveIntoUncategorized() = runBlocking {
        val dao = db.categoryDao()
        val sql = db.openHelper.writableDatabase
        dao.insertAll(listOf(CategoryItem("1_LIVE_7", 1, "LIVE", "7", "News", 0), CategoryItem("1_LIVE_8", 1, "LIVE", "8", "Sport", 4)))
        sql.execSQL("INSERT INTO channels VALUES ('a', 1, '1_LIVE_7', 'News', 'One', 1, 'u', '1', 'e', '', 0)")
        // No category row has id '1_LIVE_gone', so channel b is the only orphan.
        sql.execSQL("INSERT INTO channels VALUES ('b', 1, '1_LIVE_gone', 'Old', 'Two', 2, 'u', '2', 'e', '', 0)")
        val placeholder = "1_LIVE_tivisurfer-uncategorized"

        // Returns 1 because only channel b moves; channel a's category "1_LIVE_7" exists.
        assertEquals(1, dao.moveOrphanChannels(1, placeholder, "Uncategorized"))
        assertTrue(dao.anyChannelIn(1, placeholder))
        // Only channels were moved, so no VOD item is in the placeholder.
        assertFalse(dao.anyVodIn(1, placeholder))
        // The placeholder is left out of the maximum, so the result is Sport's 4 and the
        // placeholder is inserted at 5 to sort last.
        assertEquals(4, dao.maxSortOrder(1, "LIVE", placeholder))
        dao.insertAll(listOf(CategoryItem(placeholder, 1, "LIVE", "tivisurfer-uncategorized", "Uncategorized", 5)))
        // A second run finds nothing to move and the placeholder does not raise its own order.
        assertEquals(0, dao.moveOrphanChannels(1, placeholder, "Uncategorized"))
        assertEquals(4, dao.maxSortOrder(1, "LIVE", placeholder))
        // Sorted by sort order: News 0, Sport 4, Uncategorized 5.
        assertEquals(listOf("News", "Sport", "Uncategorized"), dao.observeWithPrefs(1, "LIVE").first().map { it.name })

        // Deleting the placeholder leaves only the two real categories.
        dao.deleteById(placeholder)
        assertEquals(listOf("1_LIVE_7", "1_LIVE_8"), dao.getByPlaylist(1).map { it.id })
    }

    /** Category prefs: a second save of a category replaces its row; unhide and order reset touch one playlist. */
    @Test
    fun categoryPrefsUpsertUnhideAndReset() = runBlocking {
        val dao = db.categoryPrefsDao()
        dao.upsertAll(listOf(CategoryPrefEntity("1_LIVE_7", 1, "LIVE", true, false, 2), CategoryPrefEntity("2_LIVE_7", 2, "LIVE", true, false, 0)))
        // The second upsert of "1_LIVE_7" replaces its row, changing the second flag to true and
        // the position to 3.
        dao.upsertAll(listOf(CategoryPrefEntity("1_LIVE_7", 1, "LIVE", true, true, 3), CategoryPrefEntity("1_VOD_1", 1, "VOD", false, false, 1)))
        dao.unhideAll(1)
        // Sets the position to null only for playlist 1's LIVE rows; the VOD row keeps 1.
        dao.resetOrder(1, "LIVE")
        assertEquals(listOf(CategoryPrefEntity("1_LIVE_7", 1, "LIVE", false, true, null), CategoryPrefEntity("1_VOD_1", 1, "VOD", false, false, 1)),
            dao.getForPlaylist(1).sortedBy { it.id })
        assertEquals(listOf(true), dao.getForPlaylist(2).map { it.hidden })
        dao.deleteByPlaylist(1)
        assertEquals(0, dao.getForPlaylist(1).size)
    }
}
