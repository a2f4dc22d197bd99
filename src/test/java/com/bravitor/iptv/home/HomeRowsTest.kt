/*
 * Records watching through the view model and the state DAO, then checks that each Home row shows
 * it. A film with a resume position goes to Continue Watching, a played channel to Recently
 * Watched, and a favoured channel to Favorite Channels. It ends by opening a favourite card's
 * menu.
 */
package com.bravitor.iptv.home

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasRequestFocusAction as hasFocusAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToKey
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import unnamed.MainViewModel

/** What the app records of watching (a film's position, a channel played, a favourite) comes back as Home's rows. */
@RunWith(AppRunner::class)
@OptIn(ExperimentalTestApi::class)
class HomeRowsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    @Test
    fun watchedAndFavouritesShowAsRows() {
        val id = app.addDemoPlaylist()
        val vm = MainViewModel(app)
        showHome(vm)
        rule.waitFor("Recently Added Movies")
        runBlocking {
            // The row must exist before setProgress can store 600000 ms of the film's 5400000 ms.
            app.database.userItemStateDao().ensureRow("${id}_vod_201", id, "vod")
            app.database.userItemStateDao().setProgress("${id}_vod_201", System.currentTimeMillis(), 600_000, 5_400_000)
        }
        vm.zapChannel(1)
        // zapChannel starts playback on the main looper, so the test waits until a current channel
        // is set before using it.
        rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); vm.currentChannel.value != null }
        vm.toggleFavorite(vm.currentChannel.value!!)
        // Stopping playback is what records the channel as recently watched.
        vm.stopPlayback(false)
        // Each pair holds a row's lazy-list key and the texts expected in that row.
        for ((key, texts) in listOf("continue" to arrayOf("Continue Watching", "The Long Chase"), "recent" to arrayOf("Recently Watched", "Harbor News"),
                "fav" to arrayOf("Favorite Channels", "Harbor News"))) {
            // Rows off screen may not be composed, so the first node that can scroll to a key is
            // scrolled to the row; runCatching retries until that key exists.
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runCatching { rule.onAllNodes(hasScrollToKeyAction())[0].performScrollToKey(key) }.isSuccess }
            rule.waitFor(*texts)
        }
        // Menu on a favourite channel's card opens its dialog.
        rule.onNode(hasParent(hasTestTag("home:fav:${id}_live_101")) and hasFocusAction()).requestFocus().performKeyInput { pressKey(Key.Menu) }
        rule.waitFor("Remove from Favorites")
    }
}
