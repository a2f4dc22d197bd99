package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainViewModel.zapToSelection(selection: NowPlaying): Any? {
    val syncManager = manager
    val channel = selection.channel
    // The position is read on the caller's dispatcher before the lookup moves to IO.
    val index = categoryState.categories.value.positionOf(selection.channel.id)
    return withContext(Dispatchers.IO) { syncManager.findZapTarget(channel, index) }
}

private suspend fun MainViewModel.configureSmartHome(request: Pair<Long?, Boolean>): List<*> {
    val (deviceId, enabled) = request
    // Without a device id there is nothing to configure.
    if (deviceId == null) return emptyList<Any?>()
    return try {
        services.smartHome.dashboard(deviceId, enabled)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList<Any?>()
    }
}

private suspend fun MainViewModel.applyHostState(state: Pair<Boolean, Boolean>) {
    val cache = hostCache
    val (enabled, active) = state
    // Disabling drops any pending sync for the channel now playing.
    if (!enabled) {
        val current = nowPlaying.value
        if (current != null) {
            cache.pendingSyncs.remove(current.channel.id)
        }
    }
    if (enabled && active) {
        clearHost()
    } else {
        cache.host = null
        hostView.update(null)
        hostState = null
    }
}
