/*
 * Checks vodDao() for replace-on-insert, per-playlist counts, the count queries filtered by
 * category prefs and user states, and the film paging and continue-watching queries. Each test
 * fills the vods table, then writes prefs and user states directly through SQL, with the hidden
 * flag in the hidden category's row and the locked flag in the locked one. page() loads one
 * refresh of up to 50 films and returns their ids.
 */
package com.bravitor.iptv.data

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.VodEntry
import unnamed.VodWithState

/** vods, as sync writes and counts them and the film screens count them. */
@RunWith(AppRunner::class)
class VodDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase =
        appDatabase(context)

    @After
    fun close() = db.close()

    /**
     * The last argument is addedMs, left at 0 so that only an explicit copy changes newest-first
     * order.
     */
    private fun film(id: String, category: String, playlistId: Long = 1) =
        VodEntry(id, playlistId, category, category, "Film $id", id, "http://127.0.0.1/$id.mp4", "mp4", "", "", "", "", "", 0)

    /** A second sync of the same film replaces it; counts are per playlist. */
    @Test
    fun insertReplacesAndCountsPerPlaylist() = runBlocking {
        val dao = db.vodDao()
        dao.insertAll(listOf(film("1", "k"), film("2", "k"), film("3", "k", playlistId = 2)))
        // Reinserting film 2 replaces the row instead of adding one, so the count stays at 2.
        dao.insertAll(listOf(film("2", "k")))
        assertEquals(2, dao.countForPlaylist(1))
        // The result is filtered to playlist 1 and sorted, because film 3 belongs to playlist 2
        // and the test does not rely on the query's row order.
        assertEquals(listOf("1", "2"), dao.getByIds(listOf(1L, 2L, 3L)).filter { it.playlistId == 1L }.map { it.id }.sorted())
    }

    /** Hidden categories never count; locked ones only when asked for; favourites and resume points join user states. */
    @Test
    fun countsSkipHiddenAndLockedCategories() = runBlocking {
        val dao = db.vodDao()
        dao.insertAll(listOf(film("1", "open"), film("2", "hidden"), film("3", "locked"), film("4", "locked")))
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO category_prefs VALUES ('hidden', 1, 'VOD', 1, 0, NULL), ('locked', 1, 'VOD', 0, 1, NULL)")
        // Film 1 is a favourite; film 2 is a favourite with position 5 of 9 but hidden; film 3 has
        // position 5 of 9 but is locked.
        sql.execSQL("INSERT INTO user_item_states VALUES ('1', 1, 'VOD', 1, 0, 0, 0), ('2', 1, 'VOD', 1, 0, 5, 9), ('3', 1, 'VOD', 0, 0, 5, 9)")

        // Without locked films, only film 1 counts; allowing locked ones adds films 3 and 4, while
        // hidden film 2 never counts.
        assertEquals(1, dao.observeCount(1, false).first())
        assertEquals(3, dao.observeCount(1, true).first())
        // Film 2 is also a favourite, but its hidden category keeps it out.
        assertEquals(1, dao.observeFavoriteCount(1, true).first())
        // The only film to resume that is not hidden is film 3, which is locked, so it counts only
        // in the second call.
        assertEquals(0, dao.observeResumeCount(1, false).first())
        assertEquals(1, dao.observeResumeCount(1, true).first())
    }

    private fun page(source: PagingSource<Int, VodWithState>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data.map { it.vod.id }
    }

    /** The film list newest first without hidden (and, with hideAdult, locked) categories; recentFirst lists films to resume. */
    @Test
    fun pagesAndContinueWatching() = runBlocking {
        val dao = db.vodDao()
        // Film 4 gets addedMs 9 and so sorts before the others, which are all at 0.
        dao.insertAll(listOf(film("1", "open"), film("2", "hidden"), film("3", "locked"), film("4", "open").copy(addedMs = 9)))
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO category_prefs VALUES ('hidden', 1, 'VOD', 1, 0, NULL), ('locked', 1, 'VOD', 0, 1, NULL)")
        // Films 1 and 3 were watched at 7 and 8 with position 5; film 4 is a favourite watched at
        // 9 but has position 0.
        sql.execSQL("INSERT INTO user_item_states VALUES ('1', 1, 'VOD', 0, 7, 5, 9), ('3', 1, 'VOD', 0, 8, 5, 9), ('4', 1, 'VOD', 1, 9, 0, 0)")

        // With hideAdult, film 4 (newest) then film 1; film 2 is hidden and film 3 is locked.
        assertEquals(listOf("4", "1"), page(dao.pagingSource(1, null, false, false, "", true)))
        assertEquals(listOf("4", "1", "3"), page(dao.pagingSource(1, null, false, false, "", false)))
        // Naming the hidden category returns film 2 despite its pref.
        assertEquals(listOf("2"), page(dao.pagingSource(1, "hidden", false, false, "", true)))
        // recentFirst lists films with a resume position by last watch, film 3 (8) before film 1
        // (7); film 4 has position 0 and is left out.
        assertEquals(listOf("3", "1"), page(dao.pagingSource(1, null, false, true, "", false)))
        // Favourites-only with the search text "Film" matches film 4 alone.
        assertEquals(listOf("4"), page(dao.pagingSource(1, null, true, false, "Film", true)))
        assertEquals(listOf("1"), dao.observeContinueWatching(1, false, 20).first().map { it.id })
        // Allowing locked films adds film 3, which leads because it was watched later.
        assertEquals(listOf("3", "1"), dao.observeContinueWatching(1, true, 20).first().map { it.id })
    }
}
