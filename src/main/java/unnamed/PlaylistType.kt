package unnamed

/** The values of PlaylistEntity.type. */
object PlaylistType {
    const val M3U = "M3U"
    const val XTREAM = "XTREAM"
}
