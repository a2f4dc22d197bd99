@file:JvmName("ShellEffects")

package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.delay

/** Shows the view model's messages as toasts until the shell leaves the composition. */
suspend fun showMessages(vm: MainViewModel, context: Context) {
    vm.messages.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
}

/**
 * After a route change, while its screen composes (a frame), focus is being restored: the screen
 * focuses its saved key (RouteLocals) and FocusRestoredLambda records that it did.
 */
suspend fun restoreFocus(effect: FocusRestoreEffect) {
    effect.focusRestored[0] = false
    effect.restoringFocus.value = true
    if (!(effect.playerOpen.value as Boolean)) {
        delay(50)
    }
    effect.restoringFocus.value = false
}
