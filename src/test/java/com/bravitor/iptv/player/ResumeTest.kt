/*
 * Drives the booted app through its text-command session to start a demo film, waits until it has
 * played three seconds, backs out, and checks three things. The player's stream URL is cleared,
 * the position is stored for item key "1_vod_201", and Home then lists Continue Watching. Each
 * test instance makes its own session and closes it afterwards.
 */
package com.bravitor.iptv.player

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.ui.MainActivity
import com.bravitor.iptv.addDemoPlaylist
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.StreamState

@RunWith(AppRunner::class)
class ResumeTest {
    private val session = AppSession()

    @After
    fun close() = session.close()

    @Test
    fun backOutOfAFilmSavesItsPositionForContinueWatching() {
        val app = session.app as BraviTorApp
        app.addDemoPlaylist(forced = true)
        session.boot()
        listOf("click Movies", "wait", "click All movies", "wait", "click The Long Chase", "wait", "click Play").forEach { session.run(it) }
        val vm = (session.activity as MainActivity).viewModel
        // The loop polls the player's position every 100 ms and fails with "timed out" if three
        // seconds of playback aren't reached within 20 seconds of wall-clock time.
        val end = System.currentTimeMillis() + 20_000
        while (vm.player.player.currentPosition < 3000) check(System.currentTimeMillis() < end) { "timed out" }.also { session.run("wait 100") }
        session.run("key BACK")
        session.run("wait")
        assertTrue((vm.playerState.value as StreamState).url.isEmpty())
        assertTrue(runBlocking { app.database.userItemStateDao().get("1_vod_201")!!.resumePositionMs } >= 3000)
        // The first BACK stops the stream; this second one leaves for the screen whose text must
        // hold Continue Watching.
        session.run("key BACK")
        assertTrue(session.run("screen").contains("Continue Watching"))
    }
}
