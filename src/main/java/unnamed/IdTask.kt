package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ScreenActions' jobs on one playlist, run by MainViewModel.runTask: 1 syncs it, 2 refreshes its guide. */
class IdTask(private val vm: MainViewModel, private val id: Long, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) vm.syncPlaylist(id).join() else vm.refreshGuide(id).join()
    }
}

/** ScreenActions 3 while an update is offered: kind 4 installs it. */
class UpdateBlock(private val kind: Byte, completion: Continuation<*>?, private val manager: UpdateManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offered = manager.state.value as? UpdateAvailable ?: return
        manager.install(offered.info)
    }
}

/** ScreenActions 21: kind 1 is Settings' "Check for updates" (a manual check). */
class ScopeBlock(private val manager: UpdateManager, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.checkForUpdate(false)
    }
}
