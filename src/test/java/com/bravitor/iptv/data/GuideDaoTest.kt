/*
 * Exercises epg_programs and epg_program_staging: one source's staged rows replacing its live
 * ones, the window, upcoming and text reads, pruning and the per-playlist delete. Every row
 * belongs to playlist 1. programme() titles each row "channel@source", so a query result shows
 * where a row came from.
 */
package com.bravitor.iptv.data

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.data.db.BraviTorDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.GuideProgramEntity
import unnamed.StagingEntity

/** epg_programs and epg_program_staging, as the extra-guide import uses them. */
@RunWith(AppRunner::class)
class GuideDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db: BraviTorDatabase =
        appDatabase(context)

    @After
    fun close() = db.close()

    /**
     * Arguments in order: id 0, playlist 1, channel, title such as "c@9", empty description,
     * start, end and source id.
     */
    private fun programme(channel: String, source: Long, start: Long, end: Long) =
        GuideProgramEntity(0, 1, channel, "$channel@$source", "", start, end, source)

    /** A source's staged rows replace its old ones and take their channels from lower sources. */
    @Test
    fun replaceSourceWithStagedSwapsInStagedRows() = runBlocking {
        val dao = db.epgStagingDao()
        db.epgProgramDao().insertAll(listOf(programme("a", 7, 100, 200), programme("b", 9, 100, 200), programme("c", 9, 100, 200)))
        // One staged row for source 7 on channel b, and one for source 3 that must still be staged
        // after source 7 is swapped in.
        dao.insertStaging(listOf(StagingEntity(0, 7, 1, "b", "new b", "", 100, 200), StagingEntity(0, 3, 1, "z", "other", "", 1, 2)))

        // Source 7 with lower source 9: source 7's old "a" row goes, its staged "b" row comes in,
        // source 9's "b" row goes because b is now covered, and source 9's "c" row stays.
        dao.replaceSourceWithStaged(1, 7, listOf(9))

        val guide = db.openHelper.readableDatabase.query("SELECT channelEpgId, sourceId, title FROM epg_programs ORDER BY channelEpgId").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)}|${c.getLong(1)}|${c.getString(2)}" else null }.toList()
        }
        assertEquals(listOf("b|7|new b", "c|9|c@9"), guide)
        // Only channel b is held by source 0 or 7, since no source 0 rows exist in this test.
        assertEquals(listOf("b"), dao.keysFromSources(1, listOf(0, 7)))
        // Source 9 still owns the c@9 row, so it is still present.
        assertTrue(dao.hasSource(1, 9))
        // Only source 7's staging was cleared.
        dao.copyStagingToGuide(3)
        // The z row from source 3 lands in the guide, which shows that its staging rows were still
        // there.
        assertTrue(dao.hasSource(1, 3))
    }

    /** The window, upcoming and text lookups read only programmes overlapping the asked span; prune keeps what ends at the cutoff. */
    @Test
    fun windowUpcomingSearchAndPrune() = runBlocking {
        val dao = db.epgProgramDao()
        // Channel a has back-to-back slots 100–200, 200–300 and 300–400; channel b has one
        // overlapping slot from 150 to 250.
        dao.insertAll(listOf(programme("a", 0, 100, 200), programme("a", 0, 200, 300), programme("a", 0, 300, 400), programme("b", 0, 150, 250)))

        // The window is 150 to 300. 100–200 and 200–300 overlap it, but 300–400 starts exactly at
        // the window's end and is left out.
        assertEquals(listOf(100L, 200L), dao.observeWindow("a", 150, 300).first().map { it.startMs })
        // With a limit of 1 from time 200, only the 200–300 slot comes back; the 100–200 slot,
        // which ends exactly at 200, is not returned.
        assertEquals(listOf(200L), dao.getUpcomingForChannel(1, "a", 200, 1).map { it.startMs })
        // A blocking query: the match job runs it off the main thread.
        val found = withContext(Dispatchers.IO) { dao.findTextRaw(SimpleSQLiteQuery(
            "SELECT channelEpgId, title, description, startMs, endMs FROM epg_programs WHERE playlistId = ? AND title LIKE ?", arrayOf(1L, "%b@%"))) }
        // The LIKE pattern matches only the title "b@0", so only channel b is found.
        assertEquals(listOf("b"), found.map { it.channelEpgId })

        // A cutoff of 200 keeps the 100–200 row, because a programme ending exactly at the cutoff
        // stays.
        dao.pruneExpired(200)
        assertEquals(3, dao.observeWindow("a", 0, 1000).first().size)
        // At 201 the 100–200 row is past the cutoff and goes, leaving the rows that start at 200
        // and 300.
        dao.pruneExpired(201)
        assertEquals(listOf(200L, 300L), dao.observeWindow("a", 0, 1000).first().map { it.startMs })
        dao.deleteByPlaylist(1)
        // After deleteByPlaylist, no source 0 rows are left for playlist 1.
        assertFalse(dao.hasSource(1, 0))
    }
}
