package unnamed

/** What a background refresh run does; Sync carries the active playlists to sync. */
sealed class RefreshDecision {
    object AutoRefreshOff : RefreshDecision()
    object OpenedRecently : RefreshDecision()
    object StreamPlaying : RefreshDecision()
    object NoPlaylists : RefreshDecision()
    object NoActivePlaylist : RefreshDecision()
    class Sync(val playlists: List<PlaylistEntity>) : RefreshDecision()
}
