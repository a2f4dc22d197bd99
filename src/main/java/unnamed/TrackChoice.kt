package unnamed

/** The player's audio or subtitle choice (FavoriteActionHandler 1): a group of the player's current tracks and its tracks. */
class TrackChoice(@JvmField val groupIndex: Int, @JvmField val trackIndices: List<Int>)
