/*
 * Checks that AppPreferences reads back what was stored in the app's shared preferences. Values
 * are written either through its setters (setMyTeams) or as raw keys through prefs.edit(). A fresh
 * AppPreferences on the same Application is then expected to report them. Because the raw writes
 * use exact key strings such as "auto_refresh_enabled", "video_fit_live",
 * "last_background_sync_at" and "compact_pending", renaming a key breaks these tests even when the
 * setters still work.
 */
package com.bravitor.iptv

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppPreferences
import unnamed.BackgroundSyncResult
import unnamed.VideoFitMode

@RunWith(AppRunner::class)
class PreferencesTest {
    /**
     * Robolectric's Application; every AppPreferences built in these tests reads and writes this
     * one preference store.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun settingsAndTeamsSurviveANewInstance() {
        val first = AppPreferences(app)
        // Read before anything is written in this method, so these are the values settings report
        // when nothing is stored.
        val defaults = first.settings.value
        assertTrue(defaults.autoRefreshEnabled)
        assertEquals(12, defaults.refreshIntervalHours)
        assertEquals(10, defaults.quietPeriodMinutes)
        // Newlines become spaces, names are trimmed and blanks dropped.
        first.setMyTeams(arrayListOf("Man\nUtd", "  ", " Lakers "))
        assertEquals(listOf("Man Utd", "Lakers"), first.myTeams.value)
        first.prefs.edit().putBoolean("auto_refresh_enabled", false).putInt("refresh_interval_hours", 6)
            .putString("default_user_agent", " VLC/3 ").putString("parental_pin", "1234").apply()

        // A second instance on the same Application. It sees both the teams saved through
        // setMyTeams and the raw edits made above.
        val second = AppPreferences(app)
        assertEquals(listOf("Man Utd", "Lakers"), second.myTeams.value)
        val settings = second.settings.value
        assertFalse(settings.autoRefreshEnabled)
        assertEquals(6, settings.refreshIntervalHours)
        assertEquals("VLC/3", settings.userAgent)
        assertEquals("1234", settings.parentalPin)
    }

    @Test
    fun videoFitLastSyncAndDeleteRules() {
        val preferences = AppPreferences(app)
        // Live and films have their own keys; an unknown value falls back to FIT.
        preferences.prefs.edit().putString("video_fit_live", "zoom").putString("video_fit_films", "stretch").apply()
        // getVideoFit(true) reads the live key and false reads the films key, so "zoom" maps to
        // ZOOM while "stretch" is not accepted and gives FIT.
        assertEquals(VideoFitMode.ZOOM, preferences.getVideoFit(true))
        assertEquals(VideoFitMode.FIT, preferences.getVideoFit(false))
        // No stored sync time: no background sync has run.
        assertNull(preferences.backgroundSync.value)
        // A stored time of 5000 with ok set to false is read by a new instance as
        // BackgroundSyncResult(5000, false), so a failed run is recorded as well as a successful
        // one.
        preferences.prefs.edit().putLong("last_background_sync_at", 5_000L).putBoolean("last_background_sync_ok", false).apply()
        assertEquals(BackgroundSyncResult(5_000L, false), AppPreferences(app).backgroundSync.value)
        // A playlist delete marks compaction pending, which the next start resumes.
        preferences.onPlaylistDeleted(3L)
        assertTrue(preferences.prefs.getBoolean("compact_pending", false))
    }
}
