/*
 * Seeds playlist 1 by raw SQL for the categories and their prefs and through insertAll for six
 * channels, then adds one channel of playlist 2 in a category with the same id. Then it checks the
 * channel DAO's paging, zapping, favourite and recent, and backup-pool queries. page() loads a
 * single refresh page of up to 50 rows and returns the channel ids, so every expected list fits in
 * one page.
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ChannelState
import unnamed.ItemEntity

/**
 * Channels of playlist 1 in categories news (position 0), kids (hidden), adult (locked) and
 * sport (no pref, sortOrder 3), as channelDao() reads them.
 */
@RunWith(AppRunner::class)
class ChannelDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase =
        appDatabase(context)
    private val dao = db.channelDao()

    @After
    fun close() = db.close()

    /**
     * The category id doubles as the category name, the stream URL and the second id are built
     * from id, and sortOrder fills both the order and the last field.
     */
    private fun channel(id: String, category: String, sortOrder: Int, epg: String = "") =
        ItemEntity(id, 1, category, category, "Channel $id", sortOrder, "http://127.0.0.1/$id.ts", id, epg, "", sortOrder)

    private fun ids(rows: List<ChannelState>) = rows.map { it.channel.id }

    private fun setUp() = runBlocking {
        val sql = db.openHelper.writableDatabase
        // Columns in order: id, playlist, type, key, name, sort order, giving news 5, kids 1,
        // adult 2 and sport 3.
        sql.execSQL("INSERT INTO categories VALUES ('news', 1, 'LIVE', '1', 'News', 5), ('kids', 1, 'LIVE', '2', 'Kids', 1), ('adult', 1, 'LIVE', '3', 'Adult', 2), ('sport', 1, 'LIVE', '4', 'Sport', 3)")
        // Columns in order: id, playlist, type, hidden, the second flag, position; kids is hidden,
        // adult has the second flag set, and sport has no row.
        sql.execSQL("INSERT INTO category_prefs VALUES ('news', 1, 'LIVE', 0, 0, 0), ('kids', 1, 'LIVE', 1, 0, 1), ('adult', 1, 'LIVE', 0, 1, 2)")
        dao.insertAll(listOf(channel("n1", "news", 1, "One.TV "), channel("n2", "news", 2), channel("k1", "kids", 1),
            channel("a1", "adult", 1), channel("s1", "sport", 1), channel("s2", "sport", 2)))
        // A playlist 2 channel in a category also called 'news'; it must not appear in any
        // playlist 1 result, so countForPlaylist(1) is 6.
        dao.insertAll(listOf(ItemEntity("x1", 2, "news", "News", "Other", 1, "u", "x1", "", "", 1)))
    }

    private fun page(source: PagingSource<Int, ChannelState>) = runBlocking {
        // A Refresh with no key, a load size of 50 and no placeholders; the cast fails if the
        // source returns an error.
        ids((source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data)
    }

    @Test
    fun pagesByCategoryLeavingOutHiddenAndLockedCategories() {
        setUp()
        // Categories are ranked by their pref position if set, otherwise by 1000000 plus sort
        // order, so news (0) comes before sport (1000003). Kids and adult are left out; with the
        // fourth argument true, adult (position 2) appears between them.
        assertEquals(listOf("n1", "n2", "s1", "s2"), page(dao.pageWithState(1, null, false, false, "", false)))
        assertEquals(listOf("n1", "n2", "a1", "s1", "s2"), page(dao.pageWithState(1, null, false, true, "", false)))
        // A chosen category is listed even when hidden; the name filter matches a part.
        assertEquals(listOf("k1"), page(dao.pageWithState(1, "kids", false, false, "", false)))
        assertEquals(listOf("n2"), page(dao.pageCategoryWithState(1, "news", "n2")))
        assertEquals(6, runBlocking { dao.countForPlaylist(1) })
    }

    @Test
    fun zapsToNeighboursAcrossRankedCategories() = runBlocking {
        setUp()
        // With false, hidden and locked categories are left out; with true, adult is added but
        // hidden kids still is not.
        assertEquals(listOf("news:0", "sport:1000003"), dao.getZapCategories(1, false).map { "${it.categoryId}:${it.rank}" })
        assertEquals(listOf("news", "adult", "sport"), dao.getZapCategories(1, true).map { it.categoryId })
        assertEquals(1000003L, dao.getCategoryRank("s1"))
        assertEquals("n2", dao.getFirstInCategoryAfter(1, "news", 1)?.channel?.id)
        // Long.MAX_VALUE as the bound yields the category's last channel.
        assertEquals("s2", dao.getLastInCategoryBefore(1, "sport", Long.MAX_VALUE)?.channel?.id)
        assertNull(dao.getFirstInCategoryAfter(1, "news", 2))
    }

    @Test
    fun favouritesAndRecentFollowUserStates() = runBlocking {
        setUp()
        val states = db.userItemStateDao()
        for (id in listOf("n2", "k1", "s1")) {
            // ensureRow creates the state row before setFavorite and setLastWatched change it.
            states.ensureRow(id, 1, "LIVE")
            states.setFavorite(id, true)
        }
        states.setLastWatched("s1", 500)
        states.ensureRow("n1", 1, "LIVE")
        states.setLastWatched("n1", 900)
        // k1 is a favourite but its category is hidden, so only n2 and s1 are listed.
        assertEquals(listOf("n2", "s1"), ids(dao.observeFavorites(1, false).first()))
        assertEquals(2, dao.observeFavoriteCount(1, false).first())
        // Counts the four channels in visible categories: n1, n2, s1 and s2.
        assertEquals(4, dao.observeCount(1, false).first())
        // Most recent first: n1, watched at 900, comes before s1, watched at 500.
        assertEquals(listOf("n1", "s1"), ids(dao.observeRecent(1, false, 25).first()))
        assertEquals(2, dao.observeRecentCount(1, false).first())
        // The third argument limits the page to favourites and the last one limits it to recently
        // watched channels.
        assertEquals(listOf("n2", "s1"), page(dao.pageWithState(1, null, true, false, "", false)))
        assertEquals(listOf("n1", "s1"), page(dao.pageWithState(1, null, false, false, "", true)))
    }

    @Test
    fun backupPoolMatchesNameGuideIdOrChannelId() = runBlocking {
        setUp()
        // n1 is matched through its guide id "One.TV " against "one.tv", so that match ignores
        // case and the trailing space; s2 is matched by channel id.
        assertEquals(listOf("n1", "s2"), ids(dao.findBackupPool(1, null, listOf("one.tv"), listOf("s2"), false, 300)))
        // "%a1" is used as a LIKE pattern; with the fifth argument true, the locked adult category
        // is searched too.
        assertEquals(listOf("a1"), ids(dao.findBackupPool(1, "%a1", emptyList(), emptyList(), true, 300)))
        // getNameRows returns the guide id as stored, trailing space included.
        assertEquals(listOf("n1|Channel n1|One.TV "), dao.getNameRows(1).filter { it.id == "n1" }.map { "${it.id}|${it.name}|${it.tvgId}" })
        assertEquals(listOf("n2"), dao.idsNamed(1, "Channel n2", "news"))
        dao.deleteByPlaylist(1)
        assertEquals(0, dao.countForPlaylist(1))
    }
}
