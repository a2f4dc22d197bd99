package unnamed

/** A film row with its user state (SqlTask 24: `v.*, isFavorite, lastWatchedAtMs, resumePositionMs, durationMs`). */
data class VodWithState(
    @JvmField val vod: VodEntry,
    @JvmField val isFavorite: Boolean,
    @JvmField val lastWatchedAtMs: Long,
    @JvmField val resumePositionMs: Long,
    @JvmField val durationMs: Long
) {
    companion object {
        /** The data-class copy for Java (MainNavigationKt: mask 29 gives [isFavorite], bit 1 clear). */
        @JvmStatic fun copy(item: VodWithState, isFavorite: Boolean, mask: Int) = item.copy(isFavorite = if (mask and 2 != 0) item.isFavorite else isFavorite)
    }
}
