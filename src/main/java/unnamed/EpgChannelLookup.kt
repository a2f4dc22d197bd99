package unnamed

/** The playlist's channel keys an extra guide's channel fills, as the guide filter matched them. */
class EpgChannelLookup(val playlistId: Long) {
    fun channelsFor(index: GuideFilter, channelId: String): List<String> = index.keysFor(channelId)
}
