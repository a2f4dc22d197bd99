package unnamed

/**
 * The live groups' channel counts: every channel, the favourites and the recently watched ones
 * (ChannelDao's observeCount, observeFavoriteCount and observeRecentCount; TripleIntCreator kind 0).
 */
data class TripleIntResult(@JvmField val totalCount: Int, @JvmField val favoriteCount: Int, @JvmField val recentCount: Int)
