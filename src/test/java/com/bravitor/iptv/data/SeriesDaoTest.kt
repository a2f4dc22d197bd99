/*
 * Builds one shared fixture and checks seriesDao()'s paging, counting and last-watched queries
 * against it. The fixture holds four series of playlist 1 in drama, kids and adult, one drama
 * series of playlist 2, category prefs, episodes and user states. Each test calls setUp() itself
 * before reading. page() loads a single refresh of up to 50 rows from a PagingSource and returns
 * the series ids in order.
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
import unnamed.EpisodeItem
import unnamed.SeriesItem
import unnamed.SeriesWithState

/** Series of playlist 1 in categories drama (open), kids (hidden) and adult (locked), as seriesDao() reads them. */
@RunWith(AppRunner::class)
class SeriesDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase =
        appDatabase(context)
    private val dao = db.seriesDao()

    @After
    fun close() = db.close()

    /**
     * The category string fills both category slots, the name is "Show id" and the poster "p" plus
     * the id; the last argument, modified, sets newest-first order, so d2 (2) comes before d1 (1).
     */
    private fun series(id: String, category: String, modified: Long, playlistId: Long = 1) =
        SeriesItem(id, playlistId, category, category, "Show $id", id, "p$id", "", "", "", "", modified)

    /**
     * Season and number set getForSeries' order; the playlist is fixed at 1.
     */
    private fun episode(id: String, series: String, season: Int, number: Int) =
        EpisodeItem(id, series, 1, season, number, id, "http://127.0.0.1/$id.mp4", "mp4", "", 60)

    private fun setUp() = runBlocking {
        dao.insertAll(listOf(series("d1", "drama", 1), series("d2", "drama", 2), series("k1", "kids", 3),
            series("a1", "adult", 4), series("x1", "drama", 5, playlistId = 2)))
        val sql = db.openHelper.writableDatabase
        // Positional prefs: the kids row sets the hidden flag, the adult row sets the locked flag.
        sql.execSQL("INSERT INTO category_prefs VALUES ('kids', 1, 'SERIES', 1, 0, NULL), ('adult', 1, 'SERIES', 0, 1, NULL)")
        // The episodes are inserted out of order, so the season-then-number sort is really tested.
        dao.insertEpisodes(listOf(episode("d1e2", "d1", 1, 2), episode("d1e1", "d1", 1, 1), episode("d1s2", "d1", 2, 1), episode("a1e1", "a1", 1, 1)))
        // d1: E1 watched at 10, E2 at 20 (the last one); a1's episode at 30; d2 is a favourite.
        sql.execSQL("INSERT INTO user_item_states VALUES ('d1e1', 1, 'EPISODE', 0, 10, 50, 60), ('d1e2', 1, 'EPISODE', 0, 20, 55, 60)," +
            " ('a1e1', 1, 'EPISODE', 0, 30, 5, 60), ('d2', 1, 'SERIES', 1, 0, 0, 0)")
    }

    /**
     * The cast assumes the load succeeds; an error or invalid result would throw here instead of
     * failing an assertion.
     */
    private fun page(source: PagingSource<Int, SeriesWithState>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data.map { it.series.id }
    }

    /** All categories: hidden never, locked only when asked for; newest first; one category bypasses the prefs. */
    @Test
    fun pagesLeavingOutHiddenAndLockedCategories() {
        setUp()
        // Everything in playlist 1 newest first: a1 is locked and left out, k1 is hidden, and x1
        // belongs to playlist 2.
        assertEquals(listOf("d2", "d1"), page(dao.pageWithState(1, null, false, "", false)))
        // When locked series are allowed, a1 (modified 4) leads the list.
        assertEquals(listOf("a1", "d2", "d1"), page(dao.pageWithState(1, null, false, "", true)))
        // The third argument limits the page to favourites, and only d2 has a favourite state row.
        assertEquals(listOf("d2"), page(dao.pageWithState(1, null, true, "", true)))
        // The search text "d1" narrows the page to that series.
        assertEquals(listOf("d1"), page(dao.pageWithState(1, null, false, "d1", true)))
        // Naming kids directly returns k1 even though the category is hidden.
        assertEquals(listOf("k1"), page(dao.pageCategoryWithState(1, "kids", false, "")))
        assertEquals(listOf("d2"), page(dao.pageCategoryWithState(1, "drama", true, "")))
    }

    @Test
    fun countsSkipHiddenAndLockedCategories() = runBlocking {
        setUp()
        // The raw count ignores the prefs: d1, d2, k1 and a1.
        assertEquals(4, dao.countForPlaylist(1))
        // Without locked series the count is d1 and d2; allowing locked adds a1.
        assertEquals(2, dao.observeCount(1, false).first())
        assertEquals(3, dao.observeCount(1, true).first())
        assertEquals(1, dao.observeFavoriteCount(1, false).first())
        // The favourite flag comes from d2's SERIES state row.
        assertEquals(true, dao.getWithState("d2")!!.isFavorite)
        dao.deleteByPlaylist(1)
        // Only playlist 1 is deleted, so x1 remains.
        assertEquals(listOf(0, 1), listOf(dao.countForPlaylist(1), dao.countForPlaylist(2)))
    }

    /** Episodes by season then number, replaced per series; per series the episode watched last, series in locked categories only when asked for. */
    @Test
    fun episodesAndLastWatchedPerSeries() = runBlocking {
        setUp()
        // Sorted season 1 episode 1, season 1 episode 2, then season 2 episode 1.
        assertEquals(listOf("d1e1", "d1e2", "d1s2"), dao.getForSeries("d1").map { it.id })
        val open = dao.observeLastWatchedPerSeries(1, false, 20).first()
        // For d1, E2 (watched at 20) beats E1 (at 10); a1 is in the locked category and is left
        // out.
        assertEquals(listOf("d1e2"), open.map { it.episode.id })
        // Title and poster come from the series; position 55, duration 60 and updatedAt 20 come
        // from the E2 state row.
        assertEquals(listOf("Show d1", "pd1", "55", "60", "20"), open[0].run { listOf(title, poster, "$position", "$duration", "$updatedAt") })
        // Newest watch first: a1e1 at 30 before d1e2 at 20.
        assertEquals(listOf("a1e1", "d1e2"), dao.observeLastWatchedPerSeries(1, true, 20).first().map { it.episode.id })
        // A limit of 1 keeps only the most recent series.
        assertEquals(listOf("a1e1"), dao.observeLastWatchedPerSeries(1, true, 1).first().map { it.episode.id })
        dao.deleteForSeries("d1")
        // Only d1's episodes go; a1e1 remains.
        assertEquals(listOf("a1e1"), dao.getForSeries("d1").map { it.id } + dao.getForSeries("a1").map { it.id })
    }
}
