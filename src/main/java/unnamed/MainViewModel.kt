package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.bravitor.iptv.BraviTorApp
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's one view model (callers also named it TeamLoader, ConfigRepository, ContentViewModel
 * and AppContainer): the shell's navigation and player state, the playlists and their sync, and
 * the state the screens' routes read.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as BraviTorApp
    private val database = app.database
    @JvmField val repository: PlaylistSyncManager = app.repository
    @JvmField val preferences: AppPreferences = app.preferences

    // --- media (helper media)
    /**
     * A series' episodes, fetched again from an Xtream provider's get_series_info when the series is opened and
     * stored in place of the old ones (those stored stay when the provider can't be reached), with the ids of the
     * episodes watched to their end (92 % of the duration, as SeriesProgressCollector counts them).
     */
    suspend fun seriesEpisodes(series: SeriesItem): Pair<List<EpisodeItem>, Set<String>> = withContext(Dispatchers.IO) {
        val playlist = database.playlistDao().getById(series.playlistId)
        if (playlist != null && playlist.type == "XTREAM") {
            try {
                val url = XtreamParser.buildApiUrl(playlist.serverUrl, playlist.username, playlist.password, "get_series_info", "series_id=" + series.seriesId)
                val episodes = HttpClient.get(url, UserAgents.resolve(playlist.userAgent, preferences.settings.value.userAgent)).use { response ->
                    XtreamParser.parseSeriesEpisodes(response.body!!.byteStream(), playlist.id, series.id, playlist.serverUrl, playlist.username, playlist.password)
                }
                if (episodes.isNotEmpty()) ReplaceSeriesEpisodes(repository).replaceSeriesEpisodes(series, episodes)
            } catch (e: IOException) {
            }
        }
        val episodes = database.seriesDao().getForSeries(series.id)
        val watched = episodes.filter { episode ->
            val state = database.userItemStateDao().get(episode.id)
            state != null && state.durationMs > 0L && state.resumePositionMs >= state.durationMs * 0.92
        }.map { it.id }.toSet()
        Pair(episodes, watched)
    }
}
