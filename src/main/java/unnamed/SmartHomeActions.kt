package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.zapToSelection(selection: ChannelState, direction: Int): Any? {
    val syncManager = repository
    val channel = selection.channel
    // The channel's place in the category order (its category's rank) is read by zapChannel on IO.
    return withContext(Dispatchers.IO) { syncManager.zapChannel(channel.playlistId, channel, direction, !parentalUnlocked.value) }
}

/*
 * Left out of the build: two extensions of unclear purpose that nothing calls; the members they use
 * (services.smartHome, hostCache, hostView, hostState, clearHost, nowPlaying) exist nowhere in the app.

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
*/
