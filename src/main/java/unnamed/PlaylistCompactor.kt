package unnamed

import android.util.Log
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.File

/**
 * Shrinks "bravitor_cache.db" after playlists are deleted: a WAL checkpoint and VACUUM, run only
 * while no sync holds the sync manager's lock. "compact_pending" stays set until a compaction has
 * run, so BraviTorApp resumes it at the next start.
 */
class PlaylistCompactor(
    private val app: BraviTorApp,
    private val database: BraviTorDatabase,
    private val preferences: AppPreferences,
    private val repository: PlaylistSyncManager,
) {
    private val dbFile: File get() = app.getDatabasePath("bravitor_cache.db")

    /** Bytes of the database file and of its write-ahead log. */
    fun storageSizes(): Pair<Long, Long> = dbFile.length() to File(dbFile.path + "-wal").length()

    fun logStorage() {
        val (dbBytes, walBytes) = storageSizes()
        Log.i("TiviSync", "storage: db %.1f MB + wal %.1f MB".format(dbBytes / 1_048_576.0, walBytes / 1_048_576.0))
    }

    suspend fun compactAll() {
        val startMs = System.currentTimeMillis()
        val done = repository.runIfIdle {
            val db = database.openHelper.writableDatabase
            db.query("PRAGMA wal_checkpoint(TRUNCATE)").use { it.moveToFirst() }
            db.execSQL("VACUUM")
            db.query("PRAGMA wal_checkpoint(TRUNCATE)").use { it.moveToFirst() }
        }
        if (done == null) {
            Log.i("TiviSync", "compaction put off: a sync is running")
            return
        }
        preferences.setCompactPending(false)
        Log.i("TiviSync", "compacted in ${System.currentTimeMillis() - startMs} ms")
        logStorage()
    }
}
