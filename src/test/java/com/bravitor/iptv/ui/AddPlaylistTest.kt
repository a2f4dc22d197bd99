package com.bravitor.iptv.ui

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider

/** A new user adds the stand-in's Xtream account from Home's welcome card, as the start does it. */
@RunWith(AppRunner::class)
class AddPlaylistTest {
    @Test
    fun addingAnXtreamPlaylistSyncsItAndShowsItActive() {
        val session = AppSession()
        val server = IptvProvider.start()
        session.boot()
        for (line in listOf("click Add a playlist", "click Server URL (e.g. http://host:8080)", "type $server", "click Username",
                "type demo", "click Password", "type demo123", "click #playlists:add:save")) session.run(line)
        // The sync runs in the background (the card is active before it ends); the list lays out its cards when the screen is drawn.
        val shot = java.io.File.createTempFile("playlists", ".png").path
        var screen = ""
        for (i in 0 until 30) {
            session.run("wait 500")
            session.run("shot $shot")
            screen = session.run("screen")
            if (screen.contains("6 channels")) break
        }
        assertTrue(screen, screen.contains("\"Active\"") && screen.contains("\"Xtream Codes · 6 channels · 4 movies · 2 series\""))
    }
}
