package unnamed

/** The episode of a series watched last (SeriesDao.observeLastWatchedPerSeries), with the series' name and poster. */
class ProgressEntry(
    @JvmField val episode: EpisodeItem,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val title: String,
    @JvmField val poster: String,
    @JvmField val updatedAt: Long
)
