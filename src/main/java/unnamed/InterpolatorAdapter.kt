package unnamed

import android.os.SystemClock

/**
 * The channel-flip prompt's bookkeeping (ScreenActions 8 and 11): the entry on screen, and per key
 * when it was confirmed, until when it is snoozed, and per label when it was dismissed.
 */
class InterpolatorAdapter {
    @JvmField var pending: PendingEntry? = null
    @JvmField val confirmedAt = HashMap<String, Long>()
    @JvmField val snoozedUntil = HashMap<String, Long>()
    @JvmField val dismissed = HashMap<String, MutableMap<String, Long>>()
}

class PendingEntry(@JvmField val key: String, @JvmField val label: String, @JvmField val createdAt: Long)

/** The prompt's clock: milliseconds since boot. */
object Clock : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}

/** Busy while [active] is set or either job runs (ScreenActions 14): the sync, then the guide refresh. */
class TaskTracker {
    @JvmField var active: Any? = null
    @JvmField var firstJob: kotlinx.coroutines.Job? = null
    @JvmField var secondJob: kotlinx.coroutines.Job? = null
}

/** A command for the shell's screens (MainViewModel.dispatch puts it on uiCommands). */
class UiCommand(@JvmField val code: Byte)
