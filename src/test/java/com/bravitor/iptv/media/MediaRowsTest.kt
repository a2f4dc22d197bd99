package com.bravitor.iptv.media

import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Movies shows each category as a row of film cards ending in "See all": See all opens the category's grid, a card its details; coming back, the card left has focus. */
@RunWith(AppRunner::class)
class MediaRowsTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()
    private val session = AppSession()

    @After
    fun close() = session.close()

    private fun run(vararg lines: String) = lines.map(session::run).last()

    @Test
    fun aCategoryRowShowsFilmCardsThenSeeAll() {
        val id = app.addDemoPlaylist()
        session.boot()
        val row = "movies:${id}_VOD_10"
        val movies = run("click Movies", "wait 1000", "screen")
        assertTrue(movies, Regex("\"Action\"\\s+\"The Long Chase ★ 7.1\" #$row:${id}_vod_201\\s+\"Iron Coast ★ 6.4\" #$row:\\w+\\s+\"See all\" #$row:__seeall").containsMatchIn(movies))
        val grid = run("click #$row:__seeall", "wait 1000", "screen")
        assertTrue(grid, grid.contains("\"Categories\"\n  \"Action\""))
        // A card focused, left and come back to has focus again; it opens its details.
        val back = run("click Categories", "wait 1000", "key DPAD_RIGHT", "key DPAD_DOWN", "key DPAD_RIGHT", "key BACK", "wait 1000", "click Movies", "wait 1000", "screen")
        assertTrue(back, back.contains("#$row:${id}_vod_202 focused"))
        val details = run("key DPAD_CENTER", "wait 1000", "screen")
        assertTrue(details, details.contains("\"Iron Coast\"") && details.contains("\"Play\" focused"))
    }
}
