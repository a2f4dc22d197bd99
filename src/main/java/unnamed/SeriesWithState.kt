package unnamed

/** A series row with its user state (SqlTask 17: `sr.*, isFavorite, lastWatchedAtMs`). */
data class SeriesWithState(@JvmField val series: SeriesItem, @JvmField val isFavorite: Boolean, @JvmField val lastWatchedAtMs: Long) {
    companion object {
        /** The data-class copy for Java (MainNavigationKt): the series with [isFavorite]. */
        @JvmStatic fun copy(item: SeriesWithState, isFavorite: Boolean) = item.copy(isFavorite = isFavorite)
    }
}
