/*
 * Tests Home as a new user sees it and holds the helpers the other Home tests share. The welcome
 * test boots an AppSession and reads its screen text; the row test adds the demo playlist and
 * renders Home through showHome. showHome builds a Robolectric activity whose content calls
 * HomeScreen with the view model's flows collected as state. waitFor polls for texts while running
 * the main looper and, when it times out, fails with a dump of the tree.
 */
package com.bravitor.iptv.home

import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.paging.compose.collectAsLazyPagingItems
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.ChannelGuide
import unnamed.MainViewModel
import unnamed.ShellCallback
import unnamed.ShellItemCallback
import unnamed.ShellAction
import org.junit.Test
import org.junit.runner.RunWith

/** Home as a new user meets it: the welcome row, then the playlist's rows. */
@RunWith(AppRunner::class)
@OptIn(ExperimentalTestApi::class)
class HomeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()
    /**
     * The session is closed after each test.
     */
    private val session = AppSession()

    @After
    fun close() = session.close()

    private fun screen(): String = session.run("screen")

    private fun waitFor(vararg texts: String) = rule.waitFor(*texts)

    private fun addDemoPlaylist() = app.addDemoPlaylist()

    @Test
    fun welcomeBeforeAnyPlaylist() {
        // The app boots with no playlist, so the screen text should contain the welcome row.
        session.boot()
        val screen = screen()
        assertTrue(screen, screen.contains("Get started") && screen.contains("Add a playlist"))
    }

    @Test
    fun rowsAfterASync() {
        addDemoPlaylist()
        showHome(MainViewModel(app))
        waitFor("Recently Added Movies", "Recently Added Series")
        // A fresh sync has no watch history, so there is no Continue Watching row.
        rule.onNodeWithText("Continue Watching").assertDoesNotExist()
    }
}

/**
 * The Home route on the app's view model, as the shell hands it over (selection, sync status,
 * rows, paged films and series, the guide, the row callbacks).
 */
internal fun showHome(vm: MainViewModel) {
    // The empty compose rule finds this activity's content once it is set.
    Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
        val selection = vm.homeSelection.collectAsState().value
        val shellCallback = { kind: Int -> ShellCallback(vm, kind.toByte()) }
        // Every argument is positional and must match HomeScreen's parameter order; the numbers
        // passed to ShellItemCallback, ShellCallback and ShellAction choose which callback fills
        // each slot.
        ChannelGuide.HomeScreen(selection?.playlist, selection != null, vm.contentState.collectAsState().value,
            vm.continueWatching.collectAsState().value, vm.favoriteItems.collectAsState().value, vm.recentChannels.collectAsState().value,
            vm.recommendations.collectAsState().value, vm.homeMoviesPaged.collectAsLazyPagingItems(), vm.homeSeriesPaged.collectAsLazyPagingItems(),
            vm.layoutPrefs.collectAsState().value, ShellItemCallback(vm, 6), ShellItemCallback(vm, 7), shellCallback(9), shellCallback(10), shellCallback(11), shellCallback(12), ShellAction(vm, 5), ShellAction(vm, 6), ShellAction(vm, 7),
            remember { FocusRequester() }, emptyList<Any>(), vm.visibilityOverrides.collectAsState().value, shellCallback(13), shellCallback(14), shellCallback(15),
            vm.sectionOrder.collectAsState().value, currentComposer, 0)
    }
}

/** Waits for the texts, running the main looper meanwhile (the view model's flows collect on it; the rule only runs Compose). */
internal fun ComposeTestRule.waitFor(vararg texts: String) = try {
    // Each poll runs the main looper, then requires every text to appear, as a substring, in at
    // least one node, for up to 30 seconds.
    waitUntil(30_000) { ShadowLooper.idleMainLooper(); texts.all { onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() } }
} catch (e: Throwable) {
    // On timeout the failure message lists the root's children, the texts that were wanted and the
    // printed tree, and keeps the original error as its cause.
    throw AssertionError(onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString { it.children.toString() } + " " + texts.toList() + "\n" + onRoot().printToString(), e)
}

