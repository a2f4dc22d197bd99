package unnamed

/** What a background refresh run does; Sync carries the active playlists to sync. */
sealed class RefreshDecision<out T> {
    object AutoRefreshOff : RefreshDecision<Nothing>()
    object OpenedRecently : RefreshDecision<Nothing>()
    object StreamPlaying : RefreshDecision<Nothing>()
    object NoPlaylists : RefreshDecision<Nothing>()
    object NoActivePlaylist : RefreshDecision<Nothing>()
    class Sync<T>(val playlists: List<T>) : RefreshDecision<T>()
}
