/*
 * Merges in-progress items with next-up episodes from the latest progress, sorts them with
 * ProgressComparator and keeps at most 20.
 */
package unnamed

class SeriesProgressCollector(
    private val database: PlaylistSyncManager,
) {

    suspend fun collect(
        rawItems: List<SourceItem>,
        latestProgress: List<ProgressEntry>,
    ): List<Any> {
        val inProgress = rawItems.map { IdTarget(it.id, it.title, it.poster, it.position, it.duration, it.updatedAt) }
        // An entry is dropped only when its episode is near the end and the series has no later
        // episode.
        val nextUp = latestProgress.mapNotNull { progressItem ->
            val ep = progressItem.episode
            // past 92% of the duration the following episode of the series is offered instead
            val isNearEnd = progressItem.duration > 0L && progressItem.position >= progressItem.duration * 0.92
            // With duration 1000, position 920 is near the end; a zero duration never is.
            val next = if (isNearEnd) {
                val episodes = database.database.seriesDao().getForSeries(ep.seriesId)
                val currentIndex = episodes.indexOfFirst { it.id == ep.id }
                // An episode missing from the list gives index -1, so the series' first episode is
                // taken.
                episodes.getOrNull(currentIndex + 1)
            } else {
                ep
            }
            next?.let { SlugTarget(ep.seriesId, progressItem.title, progressItem.poster, it, isNearEnd, progressItem.updatedAt) }
        }
        return (inProgress + nextUp)
            .sortedWith(ProgressComparator(11))
            .take(20)
    }
}
