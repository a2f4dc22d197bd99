/*
 * Tests the per-channel guide offset DAO on the app database. An upsert keyed by channel id
 * replaces the earlier row, observeWithOffset lists only the playlist's rows with a non-zero
 * offset, and rows can be deleted by channel or by playlist.
 */
package com.bravitor.iptv.data

import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ChannelSettings

/** Per-channel TV-guide offsets in bravitor_cache.db as BraviTorApp builds it. */
@RunWith(AppRunner::class)
class ChannelSettingsDaoTest {
    private val db = appDatabase()

    @After
    fun close() = db.close()

    /** A saved offset replaces the channel's old one; the guide observes only channels with an offset. */
    @Test
    fun offsetsReplaceAndOnlyNonZeroAreObserved() = runBlocking {
        val dao = db.channelSettingsDao()
        dao.upsert(ChannelSettings("a", 1, 60))
        // The second upsert for "a" replaces 60 with 75, leaving one row.
        dao.upsert(ChannelSettings("a", 1, 75))
        // A zero offset is stored, since getByPlaylist returns "b", but it is not observed.
        dao.upsert(ChannelSettings("b", 1, 0))
        dao.upsert(ChannelSettings("c", 2, 15))
        assertEquals(listOf(ChannelSettings("a", 1, 75)), dao.observeWithOffset(1).first())
        assertEquals(listOf("a", "b"), dao.getByPlaylist(1).map { it.channelId }.sorted())
        dao.delete("b")
        assertNull(dao.get("b"))
        assertEquals(ChannelSettings("a", 1, 75), dao.get("a"))
        dao.deleteByPlaylist(1)
        // deleteByPlaylist(1) removes "a", leaving only playlist 2's "c".
        assertEquals(listOf("c"), dao.getByPlaylist(1).map { it.channelId } + dao.getByPlaylist(2).map { it.channelId })
    }
}
