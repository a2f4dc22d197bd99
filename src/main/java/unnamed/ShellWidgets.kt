@file:JvmName("ShellWidgets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The navigation rail: the primary entries from the top, Settings at the bottom. The entry of
 * [selected] is marked; an entry that takes focus is reported to [onFocus], a chosen one to [onSelect].
 */
@Composable
fun NavigationRail(primary: List<*>, settings: List<*>, selected: Screen, onFocus: (Any?) -> Unit, onSelect: (Any?) -> Unit, scope: CoroutineScope, modifier: Modifier) {
    // Once the window has focus at the start, the selected entry takes it, so the D-pad works
    // before any screen took focus.
    val startFocus = remember { FocusRequester() }
    androidx.compose.material3.NavigationRail(modifier.width(64.dp).fillMaxHeight().focusRestorer()) {
        for (item in primary) RailEntry(item as NavItem, selected, onFocus, onSelect, startFocus)
        Spacer(Modifier.weight(1f))
        for (item in settings) RailEntry(item as NavItem, selected, onFocus, onSelect, startFocus)
    }
    val windowFocused = LocalWindowInfo.current.isWindowFocused
    val asked = remember { booleanArrayOf(false) }
    LaunchedEffect(windowFocused) {
        if (windowFocused && !asked[0]) {
            asked[0] = true
            startFocus.requestFocus()
        }
    }
}

@Composable
private fun RailEntry(item: NavItem, selected: Screen, onFocus: (Any?) -> Unit, onSelect: (Any?) -> Unit, startFocus: FocusRequester) {
    val isSelected = item.screen == selected
    NavigationRailItem(
        selected = isSelected,
        onClick = { onSelect(item.screen) },
        icon = { Icon(item.icon, contentDescription = null) },
        label = { Text(item.label) },
        modifier = (if (isSelected) Modifier.focusRequester(startFocus) else Modifier).onFocusChanged { if (it.isFocused) onFocus(item.screen) }
    )
}

/** The screen area's focus: coming back from the rail, focus returns to the item it left. */
@Suppress("UNUSED_PARAMETER")
fun screenFocusRestorer(modifier: Modifier, scope: CoroutineScope): Modifier = modifier.focusRestorer()

/** The exit confirmation: Cancel has focus, so a second Back or OK by mistake doesn't close the app. */
@Composable
fun ExitDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    val cancelFocus = remember { FocusRequester() }
    Surface(shape = androidx.compose.material3.MaterialTheme.shapes.large) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Exit the app?")
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onDismiss, modifier = Modifier.focusRequester(cancelFocus)) { Text("Cancel") }
                Button(onClick = onConfirm) { Text("Exit") }
            }
        }
    }
    LaunchedEffect(Unit) { cancelFocus.requestFocus() }
}
