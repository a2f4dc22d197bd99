package unnamed

/** Thrown into a sync whose playlist is being deleted. */
class PlaylistDeletedException(message: String) : Exception(message)
