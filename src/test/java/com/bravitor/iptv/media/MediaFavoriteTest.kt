/*
 * Drives Movies and Series through an AppSession and, for long presses, through the Compose
 * semantics tree. No text command is used for the long press: longPress finds the Compose root
 * under the window and calls the long-click action of the node with the given text. The first test
 * marks one film and one series favourite and opens each Favorites grid. The second test stores
 * episode states before boot, then checks the series' seasons, progress and Resume.
 */
package com.bravitor.iptv.media

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.StreamState
import unnamed.UserItemState

/** Movies and Series as a user reaches them: a long press on a card marks it favourite, and the Favorites row lists it alone; a series' details list its episodes. */
@RunWith(AppRunner::class)
class MediaFavoriteTest {
    private val session = AppSession()

    @After
    fun close() = session.close()

    private fun longPress(text: String) {
        // Depth-first search of the view tree for the first view that is a Compose root.
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::root)
        // Only a node whose text equals the argument exactly and that has a long-click action is
        // taken; first throws if there is none.
        root(session.activity!!.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true && SemanticsActions.OnLongClick in it.config }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
    }

    @Test
    fun aLongPressedFilmAndSeriesAreListedUnderFavorites() {
        with(session.app as BraviTorApp) {
            addDemoPlaylist(forced = true)
        }
        session.boot()
        // Each entry destructures into the route, its All button, the title to mark, and a title
        // that must not appear under Favorites.
        for ((route, all, chosen, other) in listOf(listOf("Movies", "All movies", "The Long Chase", "Iron Coast"), listOf("Series", "All series", "Northern Lights", "Deep Blue"))) {
            listOf("click $route", "wait 1000", "click $all", "wait 1000").forEach { session.run(it) }
            longPress(chosen)
            // The click target joins the lowercased route, the __FAV__ row key and __seeall, as in
            // movies:__FAV__:__seeall.
            listOf("wait 1000", "click Categories", "wait 1000", "click #${route.lowercase()}:__FAV__:__seeall", "wait 1000").forEach { session.run(it) }
            val screen = session.run("screen")
            assertTrue(screen, screen.contains(chosen) && !screen.contains(other))
        }
    }

    @Test
    fun aSeriesOpensWithItsSeasonsAndEpisodesAndResumePlaysTheLastWatched() {
        val app = session.app as BraviTorApp
        app.addDemoPlaylist(forced = true)
        runBlocking {
            // The first episode watched to its end, the second half way and last.
            app.database.userItemStateDao().upsert(UserItemState("1_ep_3011", 1, "episode", false, 1000, 2_700_000, 2_700_000))
            app.database.userItemStateDao().upsert(UserItemState("1_ep_3012", 1, "episode", false, 2000, 1_000_000, 2_640_000))
        }
        session.boot()
        // Every command's output is collected, and only the last one, the screen dump, is checked.
        val details = listOf("click Series", "wait 1000", "click All series", "wait 1000", "click Northern Lights", "wait 1000", "screen").map(session::run).last()
        // Each label is matched inside quotes, so it matches only as a whole text.
        assertTrue(details, listOf("Season 1", "1. Arrival", "1 of 5 watched").all { "\"$it\"" in details })
        val second = listOf("click Season 2", "screen").map(session::run).last()
        assertTrue(second, "\"1. Winter\"" in second)
        session.run("click Resume")
        // Resume must play episode 3012, the later and unfinished one.
        assertTrue(((session.activity as com.bravitor.iptv.ui.MainActivity).viewModel.playerState.value as StreamState).url.contains("/3012."))
    }
}
