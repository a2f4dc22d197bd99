package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The shell's focus bookkeeping and the route on screen (null while the player is open). */
object RouteLocals {
    @JvmField val localState = staticCompositionLocalOf<LocalState?> { null }
    @JvmField val currentRoute = staticCompositionLocalOf<String?> { null }
}

/** Whether times show on the 24-hour clock. */
object AppearanceLocals {
    @JvmField val appearance = staticCompositionLocalOf { true }
}

/** Whether the parental PIN was entered. */
object ParentalLocals {
    @JvmField val unlocked = staticCompositionLocalOf { false }
}
