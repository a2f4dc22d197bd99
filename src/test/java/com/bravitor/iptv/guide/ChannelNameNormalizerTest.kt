package com.bravitor.iptv.guide

import com.bravitor.iptv.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ChannelNameNormalizer

/** The name keys that guide channel matching compares. */
@RunWith(AppRunner::class)
class ChannelNameNormalizerTest {
    @Test
    fun foldsAccentsMarkersAndBrackets() {
        assertEquals("cafe and bar", ChannelNameNormalizer.normalize("Live: Café & Bar (HD)"))
        assertEquals("dont stop", ChannelNameNormalizer.normalize("New - Replay: Don't Stop"))
        // With nested brackets only the innermost pair goes.
        assertEquals("movie outer", ChannelNameNormalizer.normalize("Movie (outer [inner])"))
    }

    @Test
    fun rejectsShortGenericAndJunkNames() {
        assertNull(ChannelNameNormalizer.normalize("   "))
        // A marker with nothing after it is kept, and "live" alone is generic.
        assertNull(ChannelNameNormalizer.normalize("Live:"))
        assertNull(ChannelNameNormalizer.normalize("TV 24"))
        assertNull(ChannelNameNormalizer.normalize("Sports"))
        assertNull(ChannelNameNormalizer.normalize("No information today"))
    }
}
