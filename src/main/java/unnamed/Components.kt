/*
 * Shared Compose pieces for the app shell and settings screens. appTheme wraps content in a dark
 * Material scheme and sets the default content color. scaffold lays out one section as a title
 * row, a status line and a box for its controls. actionButton draws a Material button with a test
 * tag. Callers pass colors as packed Color longs.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A settings section (its title and icon, a status line, its action area) and its action button. */
object Components {
    /** The app's theme around MainActivity's content (ContentLambda 0): dark, as its screens are. */
    @JvmStatic
    @Composable
    fun appTheme(content: @Composable () -> Unit) = MaterialTheme(colorScheme = darkColorScheme()) {
        // Text and Icon drawn without their own color take onBackground from here, so they stay
        // readable on the dark scheme's background.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground, content = content)
    }

    @JvmStatic
    @Composable
    fun scaffold(title: String, status: String, modifier: Modifier, icon: ImageVector?, content: @Composable BoxScope.() -> Unit) {
        // The caller's modifier comes first and full width and the 56dp start inset follow, so the
        // padding sits inside whatever size the caller sets.
        Column(modifier.fillMaxWidth().padding(start = 56.dp, top = 12.dp, bottom = 12.dp)) {
            Row {
                // The icon is optional; with null, the title starts at the row's edge.
                if (icon != null) Icon(icon, null, Modifier.padding(end = 8.dp), Color(0xFFE6E6E6))
                Text(title, style = MaterialTheme.typography.titleMedium, color = Color(0xFFE6E6E6))
            }
            Text(status, style = MaterialTheme.typography.bodyMedium, color = Color(0xFFB0B4BA))
            // heightIn(min = 48.dp) keeps the action area at least 48dp tall, even when its
            // content is empty or smaller.
            Box(Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(top = 8.dp), content = content)
        }
    }

    /** enabled false draws the button disabled (a check or download under way); color: its packed Color, 0 for the theme's. */
    @JvmStatic
    @Composable
    fun actionButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, icon: ImageVector? = null, enabled: Boolean,
                     color: Long = 0L, testTag: String) {
        // 0 selects the theme's button colors; any other value replaces only the container color,
        // so the content and disabled colors stay the theme's.
        val colors = if (color != 0L) ButtonDefaults.buttonColors(containerColor = Color(color.toULong())) else ButtonDefaults.buttonColors()
        // The test tag is added after the caller's modifier, so UI tests can find the button by
        // it.
        Button(onClick, modifier.testTag(testTag), enabled, colors = colors) {
            if (icon != null) Icon(icon, null, Modifier.padding(end = 8.dp))
            Text(label)
        }
    }
}
