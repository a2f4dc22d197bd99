/*
 * Robolectric tests that render the settings screen in a bare activity, click it through Compose
 * test finders, and then check the effects outside the UI: the unique work in WorkManager,
 * settings read back through a fresh AppPreferences, and the view model's parental unlock flag.
 * Each test calls show() first, because the empty compose rule finds only content that an activity
 * has set.
 */
package com.bravitor.iptv.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.MainViewModel
import unnamed.SettingsScreen
import unnamed.ShellCallback
import unnamed.PlaylistCallback

/** Settings as the route joins it: its rows write through the view model's PlaylistCallback kinds 8 and 11. */
@RunWith(AppRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()
    /**
     * A new view model is built per test instance, and the screen and the assertions share it, so
     * the clicks change the same state the test reads.
     */
    private val vm = MainViewModel(app)

    private fun show() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // collectAsState recomposes the screen when the settings change, so later rows see the
            // value an earlier click wrote.
            val s = vm.settings.collectAsState().value
            SettingsScreen(s, PlaylistCallback(vm, 8), vm.parentalUnlocked.value, {}, {}, {}, {}, {}, 0L, null, null, {}, PlaylistCallback(vm, 11), {}, {}, {}, {}, rememberLazyListState())
        }
    }

    @Test
    fun autoRefreshOffIsKeptAndCancelsThePeriodicRefresh() {
        show()
        for (row in listOf("Auto refresh", "Refresh interval")) {
            // Each row is scrolled into view first, because a lazy list composes only the rows
            // near the viewport and an off-screen row could not be found or clicked.
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(row))
            rule.onNodeWithText(row).performClick()
        }
        rule.waitForIdle()
        // Runs the tasks still queued on the main looper, so the cancel and the preference write
        // finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("bravitor_background_refresh").get()
        // all is also true when no work of that name exists.
        assertTrue(work.all { it.state == WorkInfo.State.CANCELLED })
        // A fresh AppPreferences reads the stored values, so this checks what was persisted and
        // not only in-memory state.
        val reread = AppPreferences(app).settings.value
        assertFalse(reread.autoRefreshEnabled)
        assertEquals(24, reread.refreshIntervalHours)
    }

    @Test
    fun aSetPinIsKeptAndAWrongPinIsRefused() {
        show()
        rule.onNodeWithTag("set_pin").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("12")
        rule.onNodeWithText("OK").performClick()
        rule.onNodeWithText("Wrong PIN").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("1234")
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        assertEquals("1234", AppPreferences(app).settings.value.parentalPin)
        vm.requestPin("Enter PIN to show locked categories") {}
        // A wrong entry must leave the flag false. Only the PIN stored above may set it.
        ShellCallback(vm, 3).invoke("9999")
        assertFalse(vm.parentalUnlocked.value)
        ShellCallback(vm, 3).invoke("1234")
        assertTrue(vm.parentalUnlocked.value)
    }
}
