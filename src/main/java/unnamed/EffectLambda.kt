package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/** Focus tile, on entering the screen: the tile the focus memory holds for this screen takes focus. */
class EffectLambda(
    @JvmField val memory: FocusMemory, @JvmField val screenKey: String, @JvmField val key: String,
    @JvmField val target: FocusRequester, continuation: Continuation<*>?, @JvmField val kind: Byte
) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        if (key == memory.focused[screenKey]) target.requestFocus()
        return Unit
    }
}
