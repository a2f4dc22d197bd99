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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Movies and Series as a user reaches them: a long press on a card marks it favourite, and the Favorites row lists it alone. */
@RunWith(AppRunner::class)
class MediaFavoriteTest {
    private val session = AppSession()

    @After
    fun close() = session.close()

    private fun longPress(text: String) {
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull(::root)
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
        for ((route, all, chosen, other) in listOf(listOf("Movies", "All movies", "The Long Chase", "Iron Coast"), listOf("Series", "All series", "Northern Lights", "Deep Blue"))) {
            listOf("click $route", "wait 1000", "click $all", "wait 1000").forEach { session.run(it) }
            longPress(chosen)
            listOf("wait 1000", "click Categories", "wait 1000", "click #${route.lowercase()}:__FAV__:__seeall", "wait 1000").forEach { session.run(it) }
            val screen = session.run("screen")
            assertTrue(screen, screen.contains(chosen) && !screen.contains(other))
        }
    }
}
