package com.bravitor.iptv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import stubs.IptvProvider
import unnamed.AppPreferences
import unnamed.StreamController
import unnamed.StreamState

@RunWith(AppRunner::class)
class PlaybackTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Runs the main looper (and with it the clock the player's threads read) until done. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    @Test
    fun aLiveChannelPlays() {
        ShadowDecoders.install()
        val base = IptvProvider.start()
        val controller = StreamController(app, AppPreferences(app))
        controller.openStream("$base/live/demo/demo123/101.ts", "Harbor News", "", true, 0L, null)
        runUntil { (controller.stateFlow.value as StreamState).playing }
        val start = controller.player.currentPosition
        runUntil { controller.player.currentPosition >= start + 2000 }
        controller.updatePosition()
        val state = controller.stateFlow.value as StreamState
        assertTrue(state.isLive && state.error == null && state.positionMs >= start + 2000)
    }
}
