/*
 * Tests the view model directly, without an activity. start adds and syncs the demo playlist and
 * builds a MainViewModel on the app, and channels reads the channel table straight from the DAO.
 * Favourites are checked three ways: the visibility override, the favourites-only page and the
 * group state's count. The guide test checks the programme on now and that an EPG offset shifts
 * every start time.
 */
package com.bravitor.iptv.live

import androidx.paging.PagingSource
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ChannelState
import unnamed.EntryIndex
import unnamed.MainViewModel

/** Live TV on the stand-in provider's playlist, as a user reaches it from the navigation rail. */
@RunWith(AppRunner::class)
class LiveTvTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp
    /**
     * start sets this and channels reads it, so start must run first.
     */
    private var playlistId = 0L

    /** The stand-in's Xtream playlist, synced, and the app's view model on it. */
    private fun start(): MainViewModel {
        playlistId = app.addDemoPlaylist(forced = true)
        return MainViewModel(app)
    }

    @After
    fun close() = session.close()

    private fun channels(favoritesOnly: Boolean): List<ChannelState> = runBlocking {
        // One refresh page of 50 with no key is loaded by hand; the cast fails the test if the
        // source answers with anything but a page.
        val source = app.database.channelDao().pageWithState(playlistId, null, favoritesOnly, false, "", false)
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun favouriteGoesUnderFavoritesAndOut() {
        val vm = start()
        val city = channels(false).first { it.channel.name == "City 24" }
        vm.toggleFavorite(city)
        // idle lets the favourite write and the flows it feeds finish before the checks run.
        session.idle()
        assertEquals(true, vm.visibilityOverrides.value[city.channel.id])
        assertEquals(listOf("City 24"), channels(true).map { it.channel.name })
        assertEquals(1, vm.channelGroupState.value.favoriteCount)
        // The channel is read back from the favourites page, so the second toggle starts from its
        // stored favourite state.
        vm.toggleFavorite(channels(true).single())
        session.idle()
        assertEquals(emptyList<String>(), channels(true).map { it.channel.name })
        assertEquals(0, vm.channelGroupState.value.favoriteCount)
    }

    @Test
    fun guideShowsTheProgrammeOnNowAndAnOffsetMovesIt() {
        val vm = start()
        session.idle()
        val harbor = channels(false).first { it.channel.name == "Harbor News" }
        val now = System.currentTimeMillis()
        val onNow = vm.layoutPrefs.value as EntryIndex
        assertEquals("Headlines", onNow.findEntryAt(harbor.channel, now)!!.title)
        val before = vm.programmesFor(harbor).map { it.title to it.startMs }
        vm.setEpgOffset(harbor, 15)
        session.idle()
        // With an offset of 15, every programme keeps its title and starts 15 × 60000 = 900000 ms
        // later.
        assertEquals(before.map { (title, start) -> title to start + 15 * 60_000L }, vm.programmesFor(harbor).map { it.title to it.startMs })
    }
}
