package com.bravitor.iptv.home

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ChannelSection
import unnamed.ChannelState
import unnamed.ItemEntity
import unnamed.SectionFactory
import unnamed.SmartChannelsSuspend
import unnamed.TaggedHolder
import unnamed.WatchSession
import java.util.TimeZone

/** The smart sections' rules, from watch sessions. */
class SmartSectionsTest {
    private val hour = 3_600_000L
    private val day = 24 * hour
    private val now = 1_767_729_600_000L // a Tuesday, 20:00 UTC

    private fun channel(id: String) = ChannelState(ItemEntity(id, 1, "c", "News", id, 0, "", id, "", "", 0), false, 0)

    private fun sections(sessions: List<WatchSession>): List<ChannelSection> {
        val channels = listOf("a", "b", "c", "d", "e", "gone").associateWith(::channel) - "gone"
        val ranker = TaggedHolder({ now }, { TimeZone.getTimeZone("UTC") })
        @Suppress("UNCHECKED_CAST")
        return SmartChannelsSuspend(channels, SectionFactory(ranker), sessions, null, 2).invokeSuspend(Unit) as List<ChannelSection>
    }

    private fun ids(section: ChannelSection) = section.channels.map { (it as ChannelState).channel.id }

    @Test
    fun usualAtThisTimeAndMostWatched() {
        val sessions = listOf(
            // last weeks' Tuesdays around 20:00: c most, then a, then b
            WatchSession(now - 7 * day - 10 * 60_000, 40 * 60_000, "c"),
            WatchSession(now - 14 * day, 30 * 60_000, "a"),
            WatchSession(now - 7 * day + 30 * 60_000, 20 * 60_000, "b"),
            // mornings only: not usual at this time, but watched most, recently
            WatchSession(now - day - 12 * hour, 3 * hour, "d"),
            // one minute: too little to count as watched
            WatchSession(now - 2 * day, 60_000, "e"),
            // a channel the playlist no longer has
            WatchSession(now - 7 * day, hour, "gone"),
        )
        val (usual, mostWatched) = sections(sessions)
        assertEquals("smartUsual", usual.key)
        assertEquals(listOf("c", "a", "b"), ids(usual))
        assertEquals("Most Watched Channels", mostWatched.title)
        assertEquals(listOf("d", "c", "b", "a"), ids(mostWatched))
    }

    @Test
    fun fewerThanThreeChannels() {
        // under three from the same weekday: the usual section takes all weekdays; most watched stays empty
        val (usual, mostWatched) = sections(listOf(WatchSession(now - 7 * day, hour, "a"), WatchSession(now - day, 30 * 60_000, "b")))
        assertEquals(listOf("a", "b"), ids(usual))
        assertEquals(emptyList<String>(), ids(mostWatched))
    }
}
