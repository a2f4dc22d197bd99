/*
 * Calls the view model's shell callbacks directly, with no screen. A playlist at IptvProvider's
 * URL is upserted and synced, and paging sources are loaded by hand to pick one film and one
 * series. runUntil pumps the main looper until a condition holds, since the view model's state
 * changes are seen only as that looper runs. The first test opens, plays and marks a film
 * favourite, then opens an episode and waits for it in continue watching. The second test takes
 * the first VOD category list the view model produces.
 */
package com.bravitor.iptv.media

import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import stubs.IptvProvider
import unnamed.CategoryItem
import unnamed.Downloader
import unnamed.MainViewModel
import unnamed.PlaylistEntity
import unnamed.PrefsObserverCoroutine
import unnamed.SlugTarget
import unnamed.StreamState
import unnamed.VodWithState
import unnamed.ShellCallback
import unnamed.ShellItemCallback

/** The shell's media callbacks on the view model: open a Search result, play a film and an episode, a film's favourite. */
@RunWith(AppRunner::class)
class MediaActionsTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    /**
     * The main looper is idled 20 ms at a time with a 10 ms sleep between rounds, and the test
     * fails with timed out after 30 s.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun aResultOpensAFilmPlaysAnEpisodeIsContinuedAndAFavouriteToggles() {
        val database = app.repository.database
        val id = runBlocking {
            val entity = PlaylistEntity(0, "Home", "XTREAM", IptvProvider.start(), "demo", "demo123", "", "", true, 0, 0, null, "", 0, 0, 0)
            // The id returned by the upsert is synced; getOrThrow fails the test on a sync error.
            app.repository.upsertPlaylist(entity, true).also { app.repository.syncPlaylist(it, true).getOrThrow() }
        }
        val vm = MainViewModel(app)
        // The callbacks run only after the view model has taken up the playlist as active.
        runUntil { vm.activePlaylist.value != null }
        // The page for Long must hold exactly one film; single throws otherwise.
        val film = runBlocking { database.vodDao().pagingSource(id, null, false, false, "Long", false).load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            .let { (it as PagingSource.LoadResult.Page).data.single() as VodWithState }
        // With 6 the film becomes the pending navigation item; with 1 the player opens on the
        // film's stream URL.
        ShellCallback(vm, 6).invoke(film)
        assertSame(film, vm.pendingNavItem.value)
        ShellCallback(vm, 1).invoke(film)
        runUntil { vm.playerOpen.value }
        assertEquals(film.vod.streamUrl, (vm.playerState.value as StreamState).url)
        // With 4 and a null second argument, the film's visibility override becomes true.
        ShellItemCallback(vm, 4).invoke(film, null)
        assertEquals(true, vm.visibilityOverrides.value[film.vod.id])
        val series = runBlocking { database.seriesDao().pagingSource(id, null, false, false, "Northern", false).load(PagingSource.LoadParams.Refresh(null, 10, false)) }
            .let { (it as PagingSource.LoadResult.Page).data.single() }
        // seriesEpisodes returns a pair; the first episode of its first element is the one opened.
        val episode = runBlocking { Downloader.seriesEpisodes(app, series.series) }.first.first()
        vm.openEpisode(series, episode)
        // The episode counts as opened once continue watching holds a SlugTarget for this series.
        runUntil { vm.continueWatching.value.any { it is SlugTarget && it.seriesId == series.series.id } }
        // Playback is stopped and the player released before the test ends.
        vm.stopPlayback(true)
        vm.player.player.release()
    }

    @Test
    fun theBrowseFlowListsAPlaylistsFilmCategories() {
        val id = runBlocking {
            val entity = PlaylistEntity(0, "Home", "XTREAM", IptvProvider.start(), "demo", "demo123", "", "", true, 0, 0, null, "", 0, 0, 0)
            app.repository.upsertPlaylist(entity, true).also { app.repository.syncPlaylist(it, true).getOrThrow() }
        }
        // The playlist id is passed through PrefsObserverCoroutine with VOD, and first takes the
        // first list it emits.
        val categories = runBlocking { flowOf(id).transformLatest(PrefsObserverCoroutine(MainViewModel(app), "VOD")).first() as List<*> }
        assertEquals(listOf("Action", "Comedy"), categories.map { (it as CategoryItem).name }.sorted())
    }
}
