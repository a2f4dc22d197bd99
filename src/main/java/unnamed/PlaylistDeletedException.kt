package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Thrown into a sync whose playlist is being deleted. */
class PlaylistDeletedException(message: String) : CancellationException(message)
