package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/** A film's details, shown for a film (kind 1): its Play or Resume button takes focus. */
class RequestFocusEffect(@JvmField val focus: FocusRequester, continuation: Continuation<*>?, @JvmField val kind: Byte) : (Any?, Continuation<Unit>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        focus.requestFocus()
        return Unit
    }
}
