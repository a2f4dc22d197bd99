/*
 * Shows a Material 3 dialog whose padded column stacks a title, an optional subtitle, an optional
 * header and the caller's action content, and leaves dismissal to onDismiss.
 */
@file:JvmName("ActionDialog")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A dialog of actions on one home item: its title, a subtitle, an optional header and the action buttons. */
@Composable
fun show(
    title: String,
    onDismiss: () -> Unit,
    subtitle: String?,
    header: (@Composable () -> Unit)? = null,
    actions: @Composable () -> Unit,
) {
    androidx.compose.ui.window.Dialog(onDismissRequest = onDismiss) {
        androidx.compose.material3.Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                if (!subtitle.isNullOrBlank() && !subtitle.startsWith("http")) Text(subtitle)
                header?.invoke()
                actions()
            }
        }
    }
}

