package unnamed

import androidx.lifecycle.viewModelScope
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.launch

/**
 * Runs [BraviTorApp.deletePlaylist] for [playlistId] and, when [notify] is set, launches a
 * follow-up job with its result in the loader's scope.
 */
class ProgramLoadJob(
    private val repository: MainViewModel,
    private val playlistId: Long,
    private val notify: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() = runSteps()

    suspend fun runSteps() {
        val app: BraviTorApp = repository.app
        val result = app.deletePlaylist(playlistId)
        // Without notify the deletion result is dropped.
        if (notify) {
            // The follow-up is launched, not awaited, so this job can return before it finishes.
            repository.viewModelScope.launch(block = PlaylistResultJob(result, repository, 5))
        }
    }
}
