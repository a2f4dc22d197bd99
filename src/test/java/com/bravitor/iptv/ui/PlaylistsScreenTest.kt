package com.bravitor.iptv.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.bravitor.iptv.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.PlaylistEntity
import unnamed.PlaylistsScreen
import unnamed.SyncStatus

/** The Playlists screen's own rules: the add form's save, a pasted Xtream link, the active card and the last error. */
@RunWith(AppRunner::class)
class PlaylistsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val saved = mutableListOf<List<String>>()

    private fun show(playlists: List<PlaylistEntity>, status: SyncStatus = SyncStatus()) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            PlaylistsScreen(playlists, status, { a, b, c, d, e, f, g -> saved += listOf(a, b, c, d, e, f, g) },
                {}, {}, {}, {}, {}, "TiviSurfer/1.0", {})
        }
    }

    @Test
    fun emptyServerSavesNothingAndAPastedLinkFillsTheLogin() {
        show(emptyList())
        rule.onNodeWithText("Playlist name").performTextInput("Home")
        rule.onNodeWithTag("playlists:add:save").performClick()
        assertEquals(emptyList<List<String>>(), saved)
        rule.onNodeWithText("Home").assertExists()

        rule.onNodeWithText("Server URL (e.g. http://host:8080)")
            .performTextInput("http://tv.example:8080/get.php?username=demo&password=demo123&type=m3u_plus")
        rule.onNodeWithText("demo on tv.example:8080").assertExists()
        rule.onNodeWithText("Username").assertDoesNotExist()
        rule.onNodeWithTag("playlists:add:save").performClick()
        assertEquals(listOf(listOf("Home", "XTREAM", "http://tv.example:8080", "demo", "demo123", "", "")), saved)
    }

    @Test
    fun theActivePlaylistHasItsBadgeAndTheLastErrorShows() {
        val playlist = PlaylistEntity(1, "Demo", "XTREAM", "http://h", "demo", "demo123", "", "", true, 0, 0, null,
            "Active", 12, 3, 2)
        show(listOf(playlist), SyncStatus(error = "Your provider refused the login."))
        rule.onNodeWithText("Active").assertExists()
        rule.onNodeWithText("Xtream Codes · 12 channels · 3 movies · 2 series").assertExists()
        rule.onNodeWithText("Last sync error: Your provider refused the login.").assertExists()
        rule.onNodeWithTag("playlists:1:use").assertDoesNotExist()
    }
}
