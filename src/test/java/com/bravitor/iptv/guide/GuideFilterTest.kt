/*
 * Checks GuideFilter, which takes the playlist's channel keys and the ids already covered by
 * higher sources. It reports which ids are still missing, then gets channels one at a time through
 * addChannel and, through keysFor, gives the keys each guide channel fills. Matching goes by id
 * first and falls back to the normalised name.
 */
package com.bravitor.iptv.guide

import com.bravitor.iptv.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ChannelKey
import unnamed.ChannelNameNormalizer
import unnamed.GuideFilter

/** Which playlist channels an extra guide source fills, and under which keys. */
@RunWith(AppRunner::class)
class GuideFilterTest {
    /**
     * A channel without a tvg id is keyed "#" plus its playlist id; a name that the normalizer
     * rejects becomes "".
     */
    private fun key(id: String, tvgId: String, name: String) =
        ChannelKey(if (tvgId.isEmpty()) "#$id" else tvgId, tvgId, ChannelNameNormalizer.normalize(name) ?: "")

    @Test
    fun matchesByIdThenByNameAndSkipsCoveredChannels() {
        val filter = GuideFilter(
            listOf(key("1_live_101", "harbor.news", "Harbor News"), key("1_live_104", "", "Café Sport Plus"),
                key("1_live_102", "city24.news", "City 24")),
            setOf("city24.news")
        )
        // city24.news is already covered, and the channel without a tvg id has no id to miss, so
        // only harbor.news remains.
        assertEquals(setOf("harbor.news"), filter.missingIds)
        // The padded, mixed-case id still matches harbor.news, and the different name does not
        // matter once the id matches.
        filter.addChannel(" Harbor.News ", listOf("Something else"))
        // No key has this id, but the name normalises to "cafe sport plus" and matches the channel
        // that has no tvg id.
        filter.addChannel("other.id", listOf("LIVE: cafe sport plus (HD)"))
        filter.addChannel("city24.news", listOf("City 24"))
        assertEquals(listOf("harbor.news"), filter.keysFor("harbor.news"))
        assertEquals(listOf("#1_live_104"), filter.keysFor("other.id"))
        // A channel a higher source already covers takes nothing from this one.
        assertEquals(emptyList<String>(), filter.keysFor("city24.news"))
    }
}
