package com.bravitor.iptv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import stubs.IptvProvider
import unnamed.AppPreferences
import unnamed.MainViewModel
import unnamed.StreamController
import unnamed.StreamState

@RunWith(AppRunner::class)
class PlaybackTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<StreamController>()

    /** The players stop, so no stream of this test keeps the stand-in busy in the next. */
    @After
    fun release() = controllers.forEach { it.player.release() }

    /**
     * Each controller is registered at creation so release() can stop its player even if the test
     * fails.
     */
    private fun controller() = StreamController(app, AppPreferences(app)).also { controllers += it }

    /** Runs the main looper (and with it the clock the player's threads read) until done. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives the player's own threads real time between looper steps.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    @Test
    fun aLiveChannelPlays() {
        ShadowDecoders.install()
        val base = IptvProvider.start()
        val controller = controller()
        controller.openStream("$base/live/demo/demo123/101.ts", "Harbor News", "", true, 0L, null)
        runUntil { (controller.stateFlow.value as StreamState).playing }
        // The start position is taken only once playback has begun, so the 2000 ms are counted
        // from that point.
        val start = controller.player.currentPosition
        runUntil { controller.player.currentPosition >= start + 2000 }
        // updatePosition copies the player's position into the state, which the assertion reads
        // next.
        controller.updatePosition()
        val state = controller.stateFlow.value as StreamState
        assertTrue(state.isLive && state.error == null && state.positionMs >= start + 2000)
    }

    @Test
    fun aChannelTheServerRefusesShowsItsMessageAndOkTriesAgain() {
        val base = IptvProvider.start()
        val controller = controller()
        // No channel 999: the stand-in answers 404, which isn't tried again by itself.
        controller.openStream("$base/live/demo/demo123/999.ts", "Gone", "", true, 0L, null)
        val state = { controller.stateFlow.value as StreamState }
        runUntil { state().error != null }
        assertEquals("The server refused this stream. It may be offline or your connection limit is reached. Press OK to try again.", state().error)
        // OK clears the error and retries, so buffering shows at once. The retry gets 404 again,
        // so an error reappears.
        controller.onOkPressed()
        assertNull(state().error)
        assertTrue(state().buffering)
        runUntil { state().error != null }
    }

    /** The view model of a new user who added the stand-in's demo account. */
    private fun viewModel(): MainViewModel {
        // The cast holds only when AppRunner uses the manifest's BraviTorApp.
        val app = app as BraviTorApp
        app.addDemoPlaylist()
        // The view model's player is registered for release, and zapping waits until the active
        // playlist has loaded.
        return MainViewModel(app).also { vm -> controllers += vm.player; runUntil { vm.activePlaylist.value != null } }
    }

    @Test
    fun channelUpAndDownZapInCategoryOrder() {
        ShadowDecoders.install()
        val vm = viewModel()
        val name = { vm.currentChannel.value?.channel?.name }
        // With no current channel, the first zap lands on the first channel in category order, the
        // next moves one on, and -1 moves back.
        vm.zapChannel(1)
        runUntil { name() == "Harbor News" }
        vm.zapChannel(1)
        runUntil { name() == "City 24" }
        // The player's URL must be the current channel's stream URL, not just its name.
        assertEquals(vm.currentChannel.value!!.channel.streamUrl, (vm.playerState.value as StreamState).url)
        vm.zapChannel(-1)
        runUntil { name() == "Harbor News" }
    }

    @Test
    fun aFilmsPositionIsSavedWhenItStopsAndResumesThere() {
        ShadowDecoders.install()
        val vm = viewModel()
        val states = (app as BraviTorApp).database.userItemStateDao()
        val url = IptvProvider.start() + "/movie/demo/demo123/201.mp4"
        vm.playItem("vod:201", "movie", url, "The Long Chase", false)
        runUntil { vm.player.player.currentPosition >= 5000 }
        // The position is saved asynchronously, so the test polls the database instead of reading
        // it once.
        vm.stopPlayback(false)
        var saved = 0L
        // saved keeps the last value read, which the resume check below compares against.
        runUntil { saved = runBlocking { states.get("vod:201")?.resumePositionMs ?: 0L }; saved >= 5000 }
        // The last argument, true here and false above, makes this play resume from the saved
        // position.
        vm.playItem("vod:201", "movie", url, "The Long Chase", true)
        runUntil { (vm.playerState.value as StreamState).playing }
        // A 1000 ms margin allows for the saved value and the seek not matching exactly.
        assertTrue(vm.player.player.currentPosition >= saved - 1000)
    }
}
