package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Compose key members Java can't name (value classes): a Key is its key code shifted into the upper
 * 32 bits; a key event's type is 2 for KeyDown, 1 for KeyUp, 0 otherwise.
 */
object KeyCode {
    @JvmStatic
    fun matches(key: Long, other: Long): Boolean = Key(key) == Key(other)

    @JvmStatic
    fun eventType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
