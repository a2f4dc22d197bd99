package unnamed

/** A channel as guide matching sees it: its key, its tvg-id and its normalized name. */
data class ChannelKey(val key: String, val tvgId: String, val name: String)
