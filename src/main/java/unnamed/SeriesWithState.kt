package unnamed

/** A series row with its user state (SqlTask 17: `sr.*, isFavorite, lastWatchedAtMs`). */
class SeriesWithState(@JvmField val series: SeriesItem, @JvmField val isFavorite: Boolean, @JvmField val lastWatchedAtMs: Long)
