package unnamed

import java.util.Locale

/** The programme times an extra guide import keeps: those overlapping start..end. */
data class TimeWindow(val start: Long, val end: Long)

/**
 * The playlist's channels that an extra guide source may still fill: those whose key no
 * higher-precedence source covers, found by tvg-id or else by normalized name
 * (ChannelNameNormalizer, the same key on both sides).
 */
class GuideFilter(channels: List<ChannelKey>, covered: Set<Any?>) {
    private val byId = HashMap<String, MutableList<String>>()
    private val byName = HashMap<String, MutableList<String>>()
    private val matched = HashMap<String, List<String>>()

    init {
        for (channel in channels) {
            if (channel.key in covered) continue
            if (channel.tvgId.isNotEmpty()) byId.getOrPut(channel.tvgId) { ArrayList(1) }.add(channel.key)
            val name = channel.name
            if (!name.isNullOrEmpty()) byName.getOrPut(name) { ArrayList(1) }.add(channel.key)
        }
    }

    val missingIds: Set<String> get() = byId.keys

    val missingNames: Set<String> get() = byName.keys

    /** A guide channel: its id matches a tvg-id first; otherwise its display names are tried. */
    fun addChannel(id: String, names: List<String>) {
        val guideId = id.trim().lowercase(Locale.ROOT)
        val keys = byId[guideId]
            ?: names.firstNotNullOfOrNull { name -> ChannelNameNormalizer.normalize(name)?.let { byName[it] } }
            ?: return
        matched[guideId] = keys
    }

    /** The channel keys a programme of this guide channel is stored under; ids not met as a
     *  channel still match by tvg-id. */
    fun keysFor(guideChannelId: String): List<String> {
        val guideId = guideChannelId.trim().lowercase(Locale.ROOT)
        return matched[guideId] ?: byId[guideId] ?: emptyList()
    }
}
