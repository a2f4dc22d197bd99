package com.bravitor.iptv.data

import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.PlaylistEntity

/** bravitor_cache.db built as BraviTorApp builds it; the playlists a sync and the app start rest on. */
@RunWith(AppRunner::class)
class PlaylistDaoTest {
    private val db = appDatabase()

    @After
    fun close() = db.close()

    private fun playlist(id: Long, name: String) =
        PlaylistEntity(id, name, "XTREAM", "http://127.0.0.1", "u", "p", "http://127.0.0.1/own.xml", "", false, 0, 0, "old", null, 0, 0, 0)

    /** Saving, switching the active playlist, a sync result and a delete, as PlaylistSyncManager does them. */
    @Test
    fun playlistLifecycle() = runBlocking {
        val dao = db.playlistDao()
        val first = dao.insert(playlist(0, "Home"))
        val second = dao.insert(playlist(0, "Away"))
        // An edit reuses the id and replaces the row.
        assertEquals(second, dao.insert(playlist(second, "Away 2")))
        dao.setActive(second)
        assertEquals(listOf("Home:false", "Away 2:true"), dao.getAll().map { "${it.name}:${it.isActive}" })

        // Xtream passes no guide URL: the stored one stays; the old error goes.
        dao.setSyncResult(second, null, 100, 200, "Active", 5, 6, 7)
        val synced = dao.getById(second)!!
        assertEquals(listOf("http://127.0.0.1/own.xml", "100", "200", "Active", "5/6/7", null),
            listOf(synced.epgUrl, "${synced.lastSyncedAtMs}", "${synced.lastEpgSyncedAtMs}", synced.accountStatus,
                "${synced.channelCount}/${synced.vodCount}/${synced.seriesCount}", synced.lastError))
        dao.setLastError(second, "Timed out")
        dao.setEpgSyncedAt(second, 300)
        assertEquals("Timed out:300", dao.getById(second)!!.let { "${it.lastError}:${it.lastEpgSyncedAtMs}" })
        dao.clearSyncResult(second)
        assertEquals("0:0:null", dao.getById(second)!!.let { "${it.lastSyncedAtMs}:${it.lastEpgSyncedAtMs}:${it.lastError}" })

        dao.deleteById(first)
        assertNull(dao.getById(first))
        assertEquals(listOf(second), dao.getAll().map { it.id })
    }
}
