package com.bravitor.iptv.home

import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.PlaylistEntity
import unnamed.PlaylistType

/** Home as a new user meets it: the welcome row, then the playlist's rows. */
@RunWith(AppRunner::class)
class HomeTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()
    private val session = AppSession()

    @After
    fun close() = session.close()

    private fun screen(): String {
        session.run("wait 1000")
        return session.run("screen")
    }

    private fun addDemoPlaylist(): Long = runBlocking {
        val playlist = PlaylistEntity(0, "Demo", PlaylistType.XTREAM, IptvProvider.start(), "demo", "demo123", "", "",
            true, 0, 0, null, null, 0, 0, 0)
        val id = app.repository.upsertPlaylist(playlist, true)
        app.repository.syncPlaylist(id, forced = false).getOrThrow()
        id
    }

    @Test
    fun welcomeBeforeAnyPlaylist() {
        session.boot()
        val screen = screen()
        assertTrue(screen, screen.contains("Get started") && screen.contains("Add a playlist"))
    }
}
