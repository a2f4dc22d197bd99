/*
 * Calls the card helpers directly: duration and relative-time formatting, and artwork URL sizing.
 */
package com.bravitor.iptv.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ImageSize
import unnamed.ImageUrls
import unnamed.UiComponentsKt

/** The cards' text rules (durations, ages) and the artwork size they ask for. */
class CardTextTest {
    @Test
    fun durationsAndAges() {
        // 3,723,000 ms is 1 h 2 min 3 s and takes the hour form; 65,000 ms gives zero-padded
        // minutes and seconds; a negative value reads "00:00".
        assertEquals("1:02:03", UiComponentsKt.formatDuration(3_723_000))
        assertEquals("01:05", UiComponentsKt.formatDuration(65_000))
        assertEquals("00:00", UiComponentsKt.formatDuration(-5_000))
        assertEquals("never", UiComponentsKt.formatRelativeTime(0))
        // A time a minute in the future reads "just now"; 7,300,000 ms is about 2.03 hours and
        // reads "2h ago".
        assertEquals("just now", UiComponentsKt.formatRelativeTime(System.currentTimeMillis() + 60_000))
        assertEquals("2h ago", UiComponentsKt.formatRelativeTime(System.currentTimeMillis() - 7_300_000))
    }

    @Test
    fun tmdbArtworkIsAskedAtTheCardsSize() {
        assertEquals("https://image.tmdb.org/t/p/w342/a.jpg",
            ImageUrls.sized("https://image.tmdb.org/t/p/original/a.jpg", ImageSize.Card))
        // A URL outside image.tmdb.org is returned unchanged.
        assertEquals("http://127.0.0.1/images/movie/7.png", ImageUrls.sized("http://127.0.0.1/images/movie/7.png", ImageSize.Hero))
    }
}
