/*
 * Plays channels and a film in the full-screen player through an AppSession and the activity's
 * view model. liveTv loads the demo playlist, boots and opens Live TV. waitFor polls a condition
 * and runs wait 100 between checks. The tests cover zapping with the remote, a pending channel
 * flip cancelled by Back, audio track choice, stop and start, seeking in a film, the backup stream
 * offer and reopening the last channel on start.
 */
package com.bravitor.iptv.player

import androidx.media3.common.C
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.ui.MainActivity
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.ChannelState
import unnamed.FavoriteActionHandler
import unnamed.ItemEntity
import unnamed.MainViewModel
import unnamed.StreamState
import unnamed.TrackChoice
import unnamed.TrackOption

/** The full-screen player as a user reaches it: Live TV, a channel chosen, the remote's keys. */
@RunWith(AppRunner::class)
class PlayerTest {
    private val session = AppSession()

    @After
    fun close() = session.close()

    private fun liveTv() = with(session.app as BraviTorApp) {
        addDemoPlaylist(forced = true)
        session.boot()
        session.run("click Live TV")
        session.run("wait 1000")
    }

    /**
     * These are getters, not stored values, so each read sees the current activity and player
     * state.
     */
    private val vm get() = (session.activity as MainActivity).viewModel
    private val state get() = vm.playerState.value as StreamState
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // Each failed check advances the app by 100 ms, and the test fails with timed out after 20
        // s.
        while (!done()) check(System.currentTimeMillis() < end) { "timed out" }.also { session.run("wait 100") }
    }

    @Test
    fun aChosenChannelPlaysAndTheRemoteZapsInCategoryOrderOpensTheOverlayAndCloses() {
        liveTv()
        session.run("click Harbor News")
        waitFor { state.playing }
        assertTrue(vm.playerOpen.value)
        // With this setting on, DPAD_UP is expected to move from Harbor News to City 24, and
        // CHANNEL_UP then to Goal TV.
        vm.changeSetting(vm.settings.value.copy(upDownChangesChannel = true))
        session.run("key DPAD_UP")
        waitFor { vm.currentChannel.value?.channel?.name == "City 24" && state.playing }
        session.run("key CHANNEL_UP")
        waitFor { vm.currentChannel.value?.channel?.name == "Goal TV" && state.playing }
        session.run("key MENU")
        assertTrue(session.run("screen").contains("Goal TV"))
        // The first Back only closes the overlay; the player closes on the second.
        session.run("key BACK")
        assertTrue(vm.playerOpen.value)
        session.run("key BACK")
        assertTrue(!vm.playerOpen.value)
    }

    @Test
    fun quickChannelStepsGatherAndBackCancelsThePendingFlip() {
        liveTv()
        session.run("click Harbor News")
        waitFor { state.playing }
        session.run("key CHANNEL_UP")
        // Two quick steps from Harbor News gather into one pending flip, shown as Changing to Goal
        // TV.
        session.run("key CHANNEL_UP")
        session.run("wait 500")
        assertTrue(session.run("screen").contains("Changing to Goal TV"))
        session.run("key BACK")
        // Two seconds after Back, the channel must still be Harbor News and the log must record
        // the cancel.
        session.run("wait 2000")
        assertEquals("Harbor News", vm.currentChannel.value?.channel?.name)
        assertTrue(vm.playerOpen.value && session.run("log").contains("TiviFlip: cancelled by Back"))
    }

    @Test
    fun theOverlayListsBothAudioTracksAndTheDpadChoosesTheSecond() {
        liveTv()
        session.run("click Harbor News")
        waitFor { state.playing && state.audioTracks.size == 2 }
        session.run("key MENU")
        assertTrue(session.run("screen").let { it.contains("Audio: EN \u2022 1ch") && it.contains("Audio: DE \u2022 1ch") })
        // This key sequence must leave the second track, DE, selected.
        listOf("DPAD_DOWN", "DPAD_RIGHT", "DPAD_CENTER").forEach { session.run("key $it") }
        waitFor { (state.audioTracks[1] as TrackOption).selected }
        assertTrue(session.run("screen").contains("Audio: DE \u2022 1ch \u2713"))
    }

    @Test
    fun aLaterTrackChoiceReplacesTheEarlierOneOfItsType() {
        liveTv()
        session.run("click Harbor News")
        waitFor { state.audioTracks.size == 2 }
        val (en, de) = state.audioTracks.map { it as TrackOption }
        // Called here with a track type and a TrackChoice of group and track indices.
        val choose = FavoriteActionHandler(vm, 1.toByte())
        choose.invoke(C.TRACK_TYPE_AUDIO, TrackChoice(en.groupIndex, listOf(en.trackIndex)))
        choose.invoke(C.TRACK_TYPE_AUDIO, TrackChoice(de.groupIndex, listOf(de.trackIndex)))
        val player = vm.player.player
        // Only DE's group is left in the overrides, so the later audio choice replaced EN's.
        assertEquals(listOf(player.currentTracks.groups[de.groupIndex].mediaTrackGroup), player.trackSelectionParameters.overrides.keys.toList())
    }

    @Test
    fun stopAndStartResumeTheLiveChannel() {
        liveTv()
        session.run("click Goal TV")
        waitFor { state.playing }
        val url = state.url
        session.run("stop")
        // Stop empties the URL, and start must bring back the same one.
        assertEquals("", state.url)
        session.run("start")
        waitFor { state.playing }
        assertEquals(url, state.url)
    }

    @Test
    fun aFilmSeeksWithRightAndPausesWithOk() {
        liveTv()
        // The film is played straight from the provider's movie URL, without going through the
        // screens.
        vm.playItem("vod:201", "movie", IptvProvider.start() + "/movie/demo/demo123/201.mp4", "The Long Chase", false)
        waitFor { state.playing }
        val before = vm.player.player.currentPosition
        session.run("key DPAD_RIGHT")
        // One press of right must move at least 10000 ms forward; OK then pauses.
        assertTrue(vm.player.player.currentPosition >= before + 10_000)
        session.run("key DPAD_CENTER")
        assertTrue(!vm.player.player.playWhenReady)
    }

    @Test
    fun aFailingChannelOffersItsBackupStreamAndOkPlaysIt() {
        liveTv()
        session.run("click Harbor News")
        waitFor { state.playing }
        val c = vm.currentChannel.value!!.channel
        // A copy of the playing channel with id broken and stream 999 in place of 101; every other
        // field is unchanged, including the name.
        val broken = ItemEntity("broken", c.playlistId, c.categoryId, c.categoryName, c.name, c.channelNumber,
            c.streamUrl.replace("/101.", "/999."), c.streamId, c.epgChannelId, c.logoUrl, c.sortOrder)
        vm.swapChannel(ChannelState(broken, false, 0), true)
        waitFor { session.run("screen").contains("Backup stream: Harbor News. Press OK to play it.") }
        session.run("key DPAD_CENTER")
        // OK on the offer must bring back the original channel, matched by id.
        waitFor { state.playing && vm.currentChannel.value?.channel?.id == c.id }
    }

    @Test
    fun theLastChannelOpensWhenTheAppStartsWithTheSettingOn() {
        liveTv()
        session.run("click City 24")
        waitFor { state.playing }
        session.run("stop")
        // The last channel is played and stopped before the setting goes on; a new view model then
        // stands for the app starting again.
        vm.changeSetting(vm.settings.value.copy(openLastChannelOnStart = true))
        val next = MainViewModel(session.app)
        waitFor { next.playerOpen.value && (next.playerState.value as StreamState).playing }
        assertEquals("City 24", next.currentChannel.value!!.channel.name)
        // The second view model's player is released here, at the end of the test.
        next.player.player.release()
    }
}
