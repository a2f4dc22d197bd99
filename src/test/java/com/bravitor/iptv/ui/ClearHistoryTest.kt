package com.bravitor.iptv.ui

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import unnamed.IdTarget
import unnamed.PlaylistEntity
import unnamed.ScreenActions
import unnamed.UserItemState
import unnamed.WatchSession
import unnamed.ShellCallback

/** Clearing watch history: Settings' clear actions as MainNavigationKt hands them over (ScreenActions 24 to 26), and Home's "Remove from Continue Watching" (ShellCallback 15). */
@RunWith(AppRunner::class)
class ClearHistoryTest {
    @Test
    fun clearingRecentlyWatchedEmptiesItAndSaysSo() {
        val session = AppSession()
        session.boot()
        val db = (session.app as BraviTorApp).database
        runBlocking {
            db.playlistDao().insert(PlaylistEntity(1, "Demo", "M3U", "http://h/a.m3u", "", "", "", "", true, 0, 0, null, "", 0, 0, 0))
            db.userItemStateDao().upsert(UserItemState("live:1", 1, "live", false, 1000, 0, 0))
            db.userItemStateDao().upsert(UserItemState("live:2", 1, "live", true, 1000, 0, 0))
            db.userItemStateDao().upsert(UserItemState("vod:1", 1, "vod", false, 1000, 5000, 9000))
        }
        // Room hands the new playlist to the view model, and clears, on its own threads, which `wait` doesn't watch.
        val vm = (session.activity as MainActivity).getViewModel()
        repeat(50) { if (vm.activePlaylist.value == null) session.run("wait") }
        ScreenActions(vm, 24).invoke()
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) session.run("wait") }
        assertEquals("Recently watched cleared", ShadowToast.getTextOfLatestToast())
        val rows = runBlocking { db.userItemStateDao().getByPlaylist(1) }.associateBy { it.itemKey }
        // The watched channel's row goes; the favourite stays, unwatched; the film keeps its place.
        assertEquals(listOf("live:2", "vod:1"), rows.keys.sorted())
        assertEquals(listOf(0L, 5000L), listOf(rows["live:2"]!!.lastWatchedAtMs, rows["vod:1"]!!.resumePositionMs))
    }

    @Test
    fun removingAFilmFromContinueWatchingClearsItsHistory() {
        val session = AppSession()
        session.boot()
        val db = (session.app as BraviTorApp).database
        runBlocking {
            db.userItemStateDao().upsert(UserItemState("vod:1", 1, "vod", false, 1000, 5000, 9000))
            db.watchSessionDao().insert(WatchSession(0, "vod", "vod:1", 1, 1000, 60_000))
        }
        ShellCallback((session.activity as MainActivity).getViewModel(), 15).invoke(IdTarget("vod:1", "Film", "", 5000, 9000, 1000))
        // The clear runs on Room's threads, which `wait` doesn't watch.
        repeat(50) { if (runBlocking { db.userItemStateDao().get("vod:1") != null || db.watchSessionDao().getSpans(1, "vod", 0).isNotEmpty() }) session.run("wait") }
        assertEquals(null, runBlocking { db.userItemStateDao().get("vod:1") })
        assertEquals(0, runBlocking { db.watchSessionDao().getSpans(1, "vod", 0) }.size)
    }
}
