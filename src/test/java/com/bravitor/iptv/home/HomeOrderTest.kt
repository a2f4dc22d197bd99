/*
 * Shows Home on a demo playlist and checks that reordering the sections through the view model
 * moves the series row above the movies row.
 */
package com.bravitor.iptv.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import unnamed.MainViewModel

/** Home's rows come in the section order Settings › Sort keeps. */
@RunWith(AppRunner::class)
class HomeOrderTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test
    fun seriesMovedBeforeMovies() {
        ApplicationProvider.getApplicationContext<BraviTorApp>().addDemoPlaylist()
        val vm = MainViewModel(ApplicationProvider.getApplicationContext())
        showHome(vm)
        rule.waitFor("Recently Added Movies", "Recently Added Series")
        vm.setSectionOrder(listOf("My Teams", "Continue Watching", "Recently Watched", "Favorite Channels", "Series", "Movies"))
        // Reads a node's y position in the root, so smaller means higher on screen.
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().positionInRoot.y }
        // Each poll runs the main looper, so the new section order can reach the screen before the
        // positions are compared.
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); top("Recently Added Series") < top("Recently Added Movies") }
    }
}
