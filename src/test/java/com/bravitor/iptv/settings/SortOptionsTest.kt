/*
 * Renders SortOptions in a bare Robolectric ComponentActivity, wired to one MainViewModel's
 * section-order and sort-order flows. It clicks two tagged controls. It then builds a second
 * MainViewModel on the same application and reads the values back, so the test passes only if the
 * choices were stored and not just held by the first view model.
 */
package com.bravitor.iptv.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.BraviTorApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import unnamed.MainViewModel
import unnamed.SortOptions
import unnamed.SortOrder
import unnamed.PlaylistCallback

/** Settings › Sort as the route joins it (PlaylistCallback 12 and 13): the choices are kept for the next start. */
@RunWith(AppRunner::class)
class SortOptionsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    @Test
    fun sortOrderAndSectionOrderAreKept() {
        val vm = MainViewModel(app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // PlaylistCallback 12 and 13 are passed as the two change callbacks, in SortOptions'
            // parameter order.
            SortOptions(vm.sectionOrder.collectAsState().value, vm.sortOrder.collectAsState().value, PlaylistCallback(vm, 12), PlaylistCallback(vm, 13))
        }
        rule.onNodeWithTag("sort:recent").performClick()
        rule.onNodeWithTag("section:down:My Teams").performClick()
        // waitForIdle lets the clicks' work finish before the second view model reads the stored
        // values.
        rule.waitForIdle()
        val next = MainViewModel(app)
        assertEquals(SortOrder.RECENTLY_WATCHED, next.sortOrder.value)
        // Only the first two sections are compared: after the move, Continue Watching comes ahead
        // of My Teams.
        assertEquals(listOf("Continue Watching", "My Teams"), next.sectionOrder.value.take(2))
    }
}
