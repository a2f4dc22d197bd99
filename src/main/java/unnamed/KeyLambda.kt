package unnamed

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Focus tile's key handler: the centre or enter key clicks on release, when it went down on this
 * tile (pressedFlag, shared with the focus handler, which clears it when focus leaves); Menu opens
 * the tile's actions (its long click), when it has some.
 */
class KeyLambda(@JvmField val pressedFlag: BooleanArray, @JvmField val onClick: () -> Unit, @JvmField val onLongClick: (() -> Unit)?, @JvmField val kind: Byte) :
    (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key == Key.Menu && onLongClick != null) {
            if (event.type == KeyEventType.KeyUp) onLongClick.invoke()
            return true
        }
        if (event.key != Key.DirectionCenter && event.key != Key.Enter && event.key != Key.NumPadEnter) return false
        when (event.type) {
            KeyEventType.KeyDown -> if (event.nativeKeyEvent.repeatCount == 0) pressedFlag[0] = true
            KeyEventType.KeyUp -> if (pressedFlag[0]) {
                pressedFlag[0] = false
                onClick()
            }
        }
        return true
    }
}
