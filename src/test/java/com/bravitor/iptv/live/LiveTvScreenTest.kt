/*
 * Exercises Live TV through an AppSession. liveTv loads the demo playlist, boots, opens Live TV
 * and waits a second for it to fill. One test finds a channel with its programme on now and
 * narrows the list by search. The other checks that stopping the activity clears the stream URL
 * and that starting it brings the same URL back.
 */
package com.bravitor.iptv.live

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.bravitor.iptv.ui.MainActivity
import unnamed.StreamState

/** Live TV and the TV guide on the stand-in's playlist, as a user goes through them with the start's commands. */
@RunWith(AppRunner::class)
class LiveTvScreenTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    private fun liveTv() {
        app.addDemoPlaylist(forced = true)
        session.boot()
        session.run("click Live TV")
        session.run("wait 1000")
    }

    @Test
    fun channelsWithTheProgrammeOnNowAndSearch() {
        liveTv()
        // The screenshot is written to a temporary PNG; nothing reads it back.
        session.run("shot " + java.io.File.createTempFile("live", ".png"))
        session.run("wait 500")
        val screen = session.run("screen")
        assertTrue(screen, screen.contains("Harbor News") && screen.contains("Headlines"))
        session.run("click #liveSearch")
        session.run("type toon")
        val found = session.run("screen")
        assertTrue(found, found.contains("Toon Town") && !found.contains("Goal TV"))
    }

    @Test
    fun theChannelPlayingOnLiveTvPlaysAgainWhenTheAppComesBack() {
        liveTv()
        session.run("click Harbor News")
        session.run("wait 500")
        val vm = (session.activity as MainActivity).viewModel
        // This is a lambda, so each call reads the player state as it is at that moment.
        val url = { (vm.playerState.value as StreamState).url }
        val playing = url()
        assertTrue(playing, playing.endsWith("/101.ts"))
        session.run("stop")
        // After stop the state is still a StreamState, but its URL is empty.
        assertEquals("", url())
        session.run("start")
        assertEquals(playing, url())
    }
}
