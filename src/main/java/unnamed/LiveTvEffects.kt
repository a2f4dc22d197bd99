package unnamed

import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// The live TV screen's effect bodies (TvGuideScreens builds them with a null completion and its kind).

/** Kind 1: the screen's clock, the wall time each second. */
class ClockTicker(arity: Int, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (ProduceStateScope<Long>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Long>) {
        while (true) {
            scope.value = System.currentTimeMillis()
            delay(1000L - System.currentTimeMillis() % 1000L)
        }
    }
}

/** Kind 8: the programmes of the current channel, as the loader gives them (none without a channel). */
class ChannelCheckEffect(
    @JvmField val channel: ChannelState?, @JvmField val loader: Any, completion: Continuation<*>?, @JvmField val kind: Byte
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(ignored: Any?): Any? =
        if (channel == null) emptyList<Any>() else (loader as suspend (ChannelState) -> Any?)(channel)
}

/** Kind 2: loads the current channel's programmes into the card's state. */
class ChannelCountEffect(
    @JvmField val load: Any, @JvmField val programmes: MutableState<Any?>, completion: Continuation<*>?, @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        programmes.value = (load as suspend (Any?) -> Any?)(null)
    }
}

/** Brings the playing channel's row into the channel list when it isn't on screen. */
class ChannelGuideEffect(
    @JvmField val screenKey: String?, @JvmField val memory: Any?, @JvmField val currentId: String?,
    @JvmField val channels: LazyPagingItems<*>, @JvmField val listState: LazyListState, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (currentId == null) return
        val index = channels.itemSnapshotList.indexOfFirst { (it as ChannelState?)?.channel?.id == currentId }
        if (index < 0) return
        if (listState.layoutInfo.visibleItemsInfo.none { it.index == index }) listState.scrollToItem(index)
    }
}

/** Kind 4: tells the screen whether the overlay is shown (the navigation rail follows it). */
class ActionDelay(
    @JvmField val handler: State<*>, @JvmField val visible: MutableState<Boolean>, completion: Continuation<*>?, @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (handler.value as (Boolean) -> Unit)(visible.value)
    }
}

/**
 * Kind 27: the now-playing card shows on a new channel; with the overlay hidden it fades after
 * five seconds.
 */
class CardVisibilityEffect(
    @JvmField val overlayVisible: State<Boolean>, @JvmField val cardVisible: State<Boolean>, completion: Continuation<*>?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val card = cardVisible as MutableState<Boolean>
        card.value = true
        if (!overlayVisible.value) {
            delay(5000L)
            card.value = false
        }
    }
}

/**
 * The overlay's auto-hide (TimedFlagReset's mode 1 does the same): while a stream plays, the
 * window has focus and the overlay holds the focus, the overlay hides 7 s after the last key
 * (times[0], uptime clock; the key filter pushes it forward).
 */
class TimedFlagResetUpdate(
    @JvmField val playing: Boolean, @JvmField val windowFocused: Boolean, @JvmField val times: LongArray,
    @JvmField val visible: MutableState<Boolean>, @JvmField val focused: MutableState<Boolean>, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!visible.value || !playing || !focused.value || !windowFocused) return
        times[0] = SystemClock.uptimeMillis()
        while (true) {
            val remaining = times[0] + 7000L - SystemClock.uptimeMillis()
            if (remaining <= 0L) break
            delay(remaining)
        }
        visible.value = false
    }
}

/** Kinds 2 and 6: a dialog's first focus target takes the focus when the dialog opens (or its state changes). */
class ActionCallback(@JvmField val focus: Any?, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target is attached in the same frame; give the layout a frame before asking.
        delay(16L)
        (focus as FocusRequester).requestFocus()
    }
}
