/*
 * Checks the guide sources that epgSourceDao() keeps per playlist, on a fresh appDatabase() that
 * is closed after the test. The test adds three sources to playlist 1 and one to playlist 2. It
 * then follows their sort order through an update, a disable, a delete and a renumber.
 */
package com.bravitor.iptv.data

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
import unnamed.EpgSourceEntity

/** A playlist's extra TV guides in bravitor_cache.db as BraviTorApp builds it. */
@RunWith(AppRunner::class)
class EpgSourceDaoTest {
    private val db = appDatabase()

    @After
    fun close() = db.close()

    /** Adding, importing, disabling, removing and renumbering guides, as PlaylistSyncManager does. */
    @Test
    fun guideSourcesKeepTheirOrder() = runBlocking {
        val dao = db.epgSourceDao()
        val a = dao.insert(EpgSourceEntity(playlistId = 1, url = "http://127.0.0.1/a.xml"))
        val b = dao.insert(EpgSourceEntity(playlistId = 1, url = "http://127.0.0.1/b.xml"))
        val c = dao.insert(EpgSourceEntity(playlistId = 1, url = "http://127.0.0.1/c.xml"))
        dao.insert(EpgSourceEntity(playlistId = 2, url = "http://127.0.0.1/other.xml"))
        // No sortOrder is passed, yet the expected list shows that insert returns the new id and
        // gives playlist 1's sources 0, 1 and 2 in insert order, while the playlist 2 row stays
        // out.
        assertEquals(listOf("$a:0", "$b:1", "$c:2"), dao.getForPlaylist(1).map { "${it.id}:${it.sortOrder}" })

        dao.update(dao.getById(b)!!.copy(lastUpdated = 500, lastError = "Bad file", channelCount = 3, programmeCount = 40))
        dao.setEnabled(b, false)
        // The expected row is built positionally: b keeps sortOrder 1, setEnabled flipped only the
        // flag to false, and the stats written by update (500, "Bad file", 3, 40) survive it.
        assertEquals(EpgSourceEntity(b, 1, "http://127.0.0.1/b.xml", false, 1, 500, "Bad file", 3, 40), dao.getById(b))

        dao.deleteById(a)
        assertNull(dao.getById(a))
        // Deleting a leaves sortOrders 1 and 2; mapping each row's list index onto sortOrder
        // closes the gap, which relies on getForPlaylist returning rows in sortOrder.
        dao.updateAll(dao.getForPlaylist(1).mapIndexed { i, s -> s.copy(sortOrder = i) })
        // The first emission of the observing query already shows the renumbered rows, b at 0 and
        // c at 1.
        assertEquals(listOf("$b:0", "$c:1"), dao.observeForPlaylist(1).first().map { "${it.id}:${it.sortOrder}" })
    }
}
