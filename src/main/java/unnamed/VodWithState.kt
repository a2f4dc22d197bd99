package unnamed

/** A film row with its user state (SqlTask 24: `v.*, isFavorite, lastWatchedAtMs, resumePositionMs, durationMs`). */
class VodWithState(
    @JvmField val vod: VodEntry,
    @JvmField val isFavorite: Boolean,
    @JvmField val lastWatchedAtMs: Long,
    @JvmField val resumePositionMs: Long,
    @JvmField val durationMs: Long
)
