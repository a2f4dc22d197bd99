package unnamed

/** A film to resume (VodDao.observeContinueWatching): its id, name, poster and saved position. */
class SourceItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val poster: String,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val updatedAt: Long
)
