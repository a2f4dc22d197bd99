/*
 * Checks userItemStateDao() on the per-item state table. One test shows that ensureRow does not
 * overwrite an existing row. The other shows that clearing history resets watch fields and keeps
 * favourites, and that deleteEmptyRows then drops rows left with nothing. state() renders a row as
 * favourite|lastWatched|position|duration, or null when there is no row.
 */
package com.bravitor.iptv.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** user_item_states through userItemStateDao(): favourites, resume positions, history clears. */
@RunWith(AppRunner::class)
class UserItemStateDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase =
        appDatabase(context)
    private val dao = db.userItemStateDao()

    @After
    fun close() = db.close()

    private fun state(key: String) = runBlocking {
        dao.get(key)?.run { "$isFavorite|$lastWatchedAtMs|$resumePositionMs|$durationMs" }
    }

    @Test
    fun favouriteAndResumePositionSurviveEnsureRow() = runBlocking {
        dao.ensureRow("v1", 1, "VOD")
        dao.setFavorite("v1", true)
        // The arguments are the watch time, the resume position and the duration, as the expected
        // string shows.
        dao.setProgress("v1", 1_000, 42_000, 90_000)
        // A second ensureRow on an existing key keeps the favourite and the progress set above.
        dao.ensureRow("v1", 1, "VOD")
        assertEquals("true|1000|42000|90000", state("v1"))
        assertNull(dao.get("v2"))
    }

    @Test
    fun clearingHistoryKeepsFavouritesAndDropsEmptiedRows() = runBlocking {
        for ((key, type) in listOf("v1" to "VOD", "v2" to "VOD", "c1" to "LIVE", "e1" to "EPISODE", "e2" to "EPISODE")) {
            dao.ensureRow(key, 1, type)
            dao.setProgress(key, 1_000, 5_000, 9_000)
        }
        dao.setFavorite("v1", true)
        // Only VOD rows are cleared: v1 keeps its favourite with zeroed progress, v2 is left
        // empty, and the LIVE row c1 is untouched.
        dao.clearHistory(1, listOf("VOD"))
        dao.deleteEmptyRows()
        // Progress is zeroed but the favourite keeps the row alive through deleteEmptyRows.
        assertEquals("true|0|0|0", state("v1"))
        assertNull(dao.get("v2"))
        assertEquals("false|1000|5000|9000", state("c1"))
        dao.clearHistoryOf(listOf("c1"))
        // This episodes row links e1 to series s1, so clearSeriesHistory("s1") finds it; e2 has no
        // episodes row.
        db.openHelper.writableDatabase.execSQL("INSERT INTO episodes VALUES ('e1', 's1', 1, 1, 1, 'One', 'u', 'mp4', '', 0)")
        // The return value is the number of state rows cleared, here only e1.
        assertEquals(1, dao.clearSeriesHistory("s1"))
        dao.deleteEmptyRows()
        // Once the emptied e1 and c1 rows are deleted, only e2 and the favourite v1 are left.
        assertEquals(listOf("e2"), dao.getByPlaylist(1).map { it.itemKey }.filter { it != "v1" })
    }
}
