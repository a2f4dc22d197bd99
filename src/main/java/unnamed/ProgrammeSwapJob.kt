package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.room.withTransaction
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.InputStream
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Programmes are imported in one of two ways. With free space they are parsed into staging and
 * then swapped in; without it, a single DirectImportTask does the whole import.
 */
class ProgrammeSwapJob(
    val manager: PlaylistSyncManager,
    val database: StagingRepository,
    val playlistId: Long,
    val options: ImportOptions,
) : suspend (InputStream) -> Int {

    override suspend fun invoke(stream: InputStream): Int {
        val manager = this.manager
        val db: BraviTorDatabase = manager.database
        val dao = database
        val useStaging = manager.hasEnoughDiskForSync()
        val parseTask = ParseProgrammesTask(stream, playlistId, options, manager, useStaging, database)
        val finisher = FinalizeTask(manager, playlistId, database)
        // The direct path returns its count straight away, and on this path the staging
        // cleanup never runs.
        if (!useStaging) {
            val directTask = DirectImportTask(database, playlistId, parseTask, finisher)
            return db.withTransaction { directTask() }
        }
        // The staging DAO call finishes before the parse starts, so it cannot remove rows
        // that this run writes.
        dao.clearAllStaging()
        // the cleanup runs in a non-cancellable context on success and on failure
        try {
            val count = parseTask()
            // elapsedRealtime is monotonic, so wall-clock changes cannot skew the logged time
            // for the swap.
            val startMs = SystemClock.elapsedRealtime()
            val swapTask = SwapInTask(database, playlistId, count, finisher)
            db.withTransaction { swapTask() }
            Log.i("TiviSync", "TV guide: " + count + " programmes swapped in, lock held " + (SystemClock.elapsedRealtime() - startMs) + " ms")
            return count
        } finally {
            withContext(NonCancellable) { dao.clearAllStaging() }
        }
    }
}

/** How the playlist's own guide is read: the settings' time shift and how far ahead it keeps. */
class ImportOptions(settings: AppSettings) {
    val offsetMinutes = settings.epgOffsetMinutes

    // As for the extra guides: epgDaysAhead days ahead, at least 1 hour and at most 48.
    val hoursAhead = (settings.epgDaysAhead * 24).coerceIn(1, 48)
}

/**
 * Reads the XMLTV document (4 hours back to hoursAhead) into staging as source 0, the playlist's
 * own guide, or straight into the guide inside the direct import's transaction. Returns the
 * programme count.
 */
class ParseProgrammesTask(
    val stream: InputStream,
    val playlistId: Long,
    val options: ImportOptions,
    val manager: PlaylistSyncManager,
    val staging: Boolean,
    val dao: StagingRepository,
) : suspend () -> Int {
    override suspend fun invoke(): Int = XtreamParser.TYPE_ONE.fetchEpgWindow(
        stream, playlistId, options.offsetMinutes, options.hoursAhead, System.currentTimeMillis()
    ) { batch ->
        // A delete of the playlist stops the import between batches.
        manager.checkNotDeleted(playlistId)
        if (staging) {
            dao.insertStaging(batch.map { StagingEntity(0L, 0L, playlistId, it.channelId, it.title, it.description, it.start, it.stop) })
        } else {
            dao.insertAll(batch.map { GuideProgramEntity(0L, playlistId, it.channelId, it.title, it.description, it.start, it.stop, 0L) })
        }
    }
}

/** Once the own guide's rows are in, the extra sources give up the channels it fills. */
class FinalizeTask(val manager: PlaylistSyncManager, val playlistId: Long, val dao: StagingRepository) : suspend () -> Unit {
    override suspend fun invoke() {
        val extraSourceIds = manager.database.epgSourceDao().getForPlaylist(playlistId).map { it.id }
        if (extraSourceIds.isNotEmpty()) dao.deleteKeysTakenBy(playlistId, 0L, extraSourceIds)
    }
}

/** Little free space: the old rows go, the document is parsed straight in, then finished. */
class DirectImportTask(
    val dao: StagingRepository,
    val playlistId: Long,
    val parse: ParseProgrammesTask,
    val finisher: FinalizeTask,
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        dao.deleteBySource(playlistId, 0L)
        val count = parse()
        finisher()
        return count
    }
}

/** The staged rows replace the playlist's own guide rows. */
class SwapInTask(val dao: StagingRepository, val playlistId: Long, val count: Int, val finisher: FinalizeTask) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.deleteBySource(playlistId, 0L)
        dao.copyStagingOf(playlistId, 0L)
        finisher()
    }
}
