package unnamed

/** A channel's id, name and guide id (column epgChannelId), as TV-guide matching reads them. */
data class ChannelBasic(val id: String, val name: String, val tvgId: String)
