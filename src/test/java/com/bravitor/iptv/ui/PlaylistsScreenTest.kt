/*
 * Renders PlaylistsScreen directly in a bare Robolectric activity, with a fixed playlist list and
 * a sync status. Only the save callback is wired, to AddPlaylistCallback.savePlaylist on a fresh
 * MainViewModel; the other callbacks do nothing. Save results are read from the database through
 * saved(), which polls until a row appears.
 */
package com.bravitor.iptv.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.IptvProvider
import unnamed.MainViewModel
import unnamed.PlaylistEntity
import unnamed.PlaylistsScreen
import unnamed.SyncStatus
import unnamed.AddPlaylistCallback

/** The Playlists screen's own rules: the add form's save, a pasted Xtream link, the active card and the last error. */
@RunWith(AppRunner::class)
class PlaylistsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    private fun show(playlists: List<PlaylistEntity>, status: SyncStatus = SyncStatus()) {
        // show makes a new MainViewModel and activity on each call.
        val add = AddPlaylistCallback(MainViewModel(app))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The seven form values are forwarded to savePlaylist in the order the screen hands
            // them over.
            PlaylistsScreen(playlists, status, { name, type, url, user, pass, epg, ua -> add.savePlaylist(name, type, url, user, pass, epg, ua) },
                {}, {}, {}, {}, {}, "TiviSurfer/1.0", {})
        }
    }

    /** The saved playlists once the view model's save has reached the database (or after about five seconds). */
    private fun saved(): List<PlaylistEntity> {
        // Each round first idles the main looper so posted work can run, then reads the table; the
        // first non-empty read is returned.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val rows = runBlocking { app.database.playlistDao().getAll() }
            if (rows.isNotEmpty()) return rows
            Thread.sleep(50)
        }
        // An empty list comes back only after all 100 rounds, so the empty-server case takes the
        // full wait.
        return emptyList()
    }

    @Test
    fun emptyServerSavesNothingAndAPastedLinkGivesTheLogin() {
        show(emptyList())
        rule.onNodeWithText("Playlist name").performTextInput("Home")
        rule.onNodeWithTag("playlists:add:save").performClick()
        assertEquals(emptyList<PlaylistEntity>(), saved())
        // After the refused save, the typed name is still in the form.
        rule.onNodeWithText("Home").assertExists()

        val server = IptvProvider.start()
        // The pasted get.php link carries the user name and password as query parameters.
        rule.onNodeWithText("Server URL (e.g. http://host:8080)")
            .performTextInput("$server/get.php?username=demo&password=demo123&type=m3u_plus")
        // The form then shows the user name on host:port and hides the Username field.
        rule.onNodeWithText("demo on " + server.substringAfter("://")).assertExists()
        rule.onNodeWithText("Username").assertDoesNotExist()
        rule.onNodeWithTag("playlists:add:save").performClick()
        // single() also shows that the earlier empty save left no row behind.
        val playlist = saved().single()
        // The saved row keeps the name typed before the paste, is typed XTREAM, and has the link
        // split into the server base URL and the credentials.
        assertEquals(listOf("Home", "XTREAM", server, "demo", "demo123"),
            listOf(playlist.name, playlist.type, playlist.serverUrl, playlist.username, playlist.password))
    }

    @Test
    fun theActivePlaylistHasItsBadgeAndTheLastErrorShows() {
        // The last four values appear on the card as the "Active" text and the line with 12
        // channels, 3 movies and 2 series.
        val playlist = PlaylistEntity(1, "Demo", "XTREAM", "http://h", "demo", "demo123", "", "", true, 0, 0, null,
            "Active", 12, 3, 2)
        show(listOf(playlist), SyncStatus(error = "Your provider refused the login."))
        rule.onNodeWithText("Active").assertExists()
        rule.onNodeWithText("Xtream Codes · 12 channels · 3 movies · 2 series").assertExists()
        // The status error is shown with the "Last sync error: " prefix.
        rule.onNodeWithText("Last sync error: Your provider refused the login.").assertExists()
        // The active card has no use button.
        rule.onNodeWithTag("playlists:1:use").assertDoesNotExist()
    }
}
