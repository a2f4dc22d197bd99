@file:JvmName("ShellEffects")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.focus.FocusDirection
import kotlinx.coroutines.delay

/** Shows the view model's messages as toasts until the shell leaves the composition. */
suspend fun showMessages(vm: MainViewModel, context: Context) {
    vm.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
}

/**
 * After a route change, once its screen had a frame to compose: if no screen item took focus
 * (ts1 sets focusRestored), focus enters the screen, else the rail.
 */
suspend fun restoreFocus(effect: j02) {
    effect.focusRestored[0] = false
    effect.restoringFocus.value = true
    if (!(effect.playerOpen.value as Boolean)) {
        delay(50)
        if (!effect.focusRestored[0] && !effect.focusManager.moveFocus(FocusDirection.Enter)) {
            effect.focusManager.moveFocus(FocusDirection.Next)
        }
    }
    effect.restoringFocus.value = false
}
