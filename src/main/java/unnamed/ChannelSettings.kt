package unnamed

/** A row of `channel_settings`: a channel's TV-guide time offset in minutes. */
data class ChannelSettings(val channelId: String, val playlistId: Long, val epgOffsetMinutes: Int)
