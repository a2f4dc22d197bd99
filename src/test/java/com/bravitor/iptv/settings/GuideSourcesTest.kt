/*
 * Starts the provider server, then stores and syncs an Xtream playlist through the repository. It
 * opens that playlist in a MainViewModel, adds a guide URL and removes it again through numbered
 * PlaylistCallback entries. Each result is read from detailItems.
 */
package com.bravitor.iptv.settings

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.EpgSourceEntity
import unnamed.MainViewModel
import unnamed.PlaylistEntity
import unnamed.PlaylistType
import unnamed.PlaylistCallback

/** Guide sources as the Playlists screen opens them (PlaylistCallback 3, 7, 6): an address is imported at once and removed. */
@RunWith(AppRunner::class)
class GuideSourcesTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    @Test
    fun anAddedGuideIsImportedAtOnceAndRemoved() {
        val base = IptvProvider.start()
        val playlist = PlaylistEntity(0, "Demo", PlaylistType.XTREAM, base, "demo", "demo123", "", "", true, 0, 0, null, null, 0, 0, 0)
        // The upsert and the sync run in order inside one runBlocking: the sync reads the row back
        // by the id the upsert returned, and !! fails the test if the row isn't there.
        val id = runBlocking {
            app.repository.upsertPlaylist(playlist, false).also { app.repository.syncXtream(app.database.playlistDao().getById(it)!!, false) }
        }
        val vm = MainViewModel(app)
        PlaylistCallback(vm, 3).invoke(id)
        PlaylistCallback(vm, 7).invoke("$base/guide.xml")
        session.idle()
        // single() fails unless exactly one detail item is present after the add.
        val source = vm.detailItems.value.single() as EpgSourceEntity
        assertEquals("$base/guide.xml", source.url)
        // A programme count above zero shows the guide was fetched and read by the time idle()
        // returned.
        assertTrue(source.programmeCount > 0)
        PlaylistCallback(vm, 6).invoke(source)
        session.idle()
        assertEquals(emptyList<Any>(), vm.detailItems.value)
    }
}
