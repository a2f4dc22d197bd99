package unnamed

/**
 * A favourite flag to write (CacheRepository.updateFlag): the item's key in user_item_states
 * (a channel's id), its playlist and its media type; the flag itself travels beside it.
 */
data class ConfigUpdate(@JvmField val itemKey: String, @JvmField val playlistId: Long, @JvmField val mediaType: String)
