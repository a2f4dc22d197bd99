/*
 * Shows UpdateStatusContent alone inside a plain ComponentActivity and steps a state holder
 * through six UpdateState values. After each step it finds the node tagged
 * "settings:update:action" in the Compose semantics tree, fires its click and reads its text. The
 * first callback appends "check" and the second appends its argument, so the acted list records,
 * in order, which clicks asked for a check and which asked for an install of the given UpdateInfo.
 * A button marked Disabled gets " (off)" added to its text.
 */
package com.bravitor.iptv

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import unnamed.CheckFailed
import unnamed.Checking
import unnamed.Downloading
import unnamed.Error
import unnamed.UpdateAvailable
import unnamed.UpdateInfo
import unnamed.UpdateState
import unnamed.UpdateStatusContent

/** Settings' update section: each state's action button and what it calls. */
@RunWith(AppRunner::class)
class UpdateSectionTest {
    @Test
    fun eachStateShowsItsButton() {
        val info = UpdateInfo(5, "1.3.0", "http://127.0.0.1/a.apk", "00", "Faster guide loading.")
        // Starts at Error; each pair in expected overwrites it just before its click, and the
        // change is recomposed when click() idles the main looper.
        val state = mutableStateOf<UpdateState>(Error)
        val acted = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // UpdateStatusContent returns a composable lambda with a Column receiver, which is
            // invoked here by hand with the current composer. It gets the "check" callback, the
            // recording callback, a no-op third callback and 0.
            Column { UpdateStatusContent(state.value, { acted += "check" }, { acted += it }, {}, 0).invoke(this, currentComposer, 0) }
        }
        fun click(): String {
            // Runs pending recomposition so that the semantics tree read below reflects the state
            // just set.
            ShadowLooper.idleMainLooper()
            // A breadth-first walk from the decor view: each step replaces a level with the
            // children of its ViewGroups, and ifEmpty { null } ends the sequence at the first
            // level with no views.
            val views = generateSequence(listOf<android.view.View>(activity.window.decorView)) { l ->
                l.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
            }.flatten()
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
            val nodes = all(views.filterIsInstance<RootForTest>().first().semanticsOwner.unmergedRootSemanticsNode)
            val button = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "settings:update:action" }
            // Invokes the node's click action directly, with no touch input, whether or not the
            // button is marked Disabled.
            button.config[SemanticsActions.OnClick].action!!.invoke()
            val off = if (button.config.contains(SemanticsProperties.Disabled)) " (off)" else ""
            // Joins the text of the button and all of its descendants, for example "Checking…"
            // followed by " (off)" when the button is disabled.
            return all(button).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.joinToString() + off
        }
        val expected = listOf(Error to "Check for updates", Checking to "Checking… (off)", UpdateAvailable(info, false) to "Install",
            Downloading(info, 0.5f) to "Downloading… (off)", CheckFailed("Couldn't reach the update server. Try again later.", info) to "Try again",
            CheckFailed("Couldn't reach the update server. Try again later.", null) to "Check again")
        // Sets each state and then clicks, so the expected labels and the acted log are both
        // gathered in a single pass, in list order.
        assertEquals(expected.map { it.second }, expected.map { state.value = it.first; click() })
        assertEquals(listOf("check", info, info, "check"), acted)
    }
}
