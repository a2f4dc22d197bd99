package unnamed

import android.os.SystemClock
import android.util.Log
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.InputStream

/**
 * Programmes are imported in one of two ways. With free space they are parsed into staging and
 * then swapped in; without it, a single DirectImportTask does the whole import.
 */
class ProgrammeSwapJob(
    val manager: PlaylistSyncManager,
    val database: Base64Tables,
    val playlistId: Long,
    val options: ImportOptions,
    completion: b70?
) : qq3(2, completion), d31 {

    override fun j(o: Any?, o1: Any?): Any? {
        val stream = o as InputStream
        return (u(o1 as b70, stream) as ProgrammeSwapJob).w(t24.a)
    }

    var memoryClass: ParseProgrammesTask? = null

    var tempTable: FinalizeTask? = null

    var error: Throwable? = null

    var entered: Boolean = false

    var rowCount: Int = 0

    var lockStartMs: Long = 0L
    var state: Byte = 0
    var input: Any? = null

    override fun u(b: b70?, u: Any?): b70 {
        val job = ProgrammeSwapJob(manager, database, playlistId, options, b)
        job.input = u
        return job
    }

    override fun w(o: Any?): Any? {
        val manager = this.manager
        val db: BraviTorDatabase = manager.database
        val stream = input as InputStream?
        val label = state
        val dao = database
        val suspended = n80.COROUTINE_SUSPENDED
        var useStaging = false
        var finisher: FinalizeTask? = null
        var parse: ParseProgrammesTask? = null
        var parsed: Any? = null
        var count = 0
        var startMs = 0L
        var failure: Throwable? = null
        // 0: parse into staging, 1: swap the staged rows in, 2: report
        var phase = 0
        when (label.toInt()) {
            0 -> {
                pe1.K(o)
                useStaging = manager.hasFreeSpace()
                val parseTask = ParseProgrammesTask(stream, playlistId, options, manager, useStaging, database, null)
                finisher = FinalizeTask(manager, playlistId, database, null)
                // The direct path returns its count straight away, and on this path the DaoAction
                // cleanup never runs.
                if (!useStaging) {
                    val directTask = DirectImportTask(database, playlistId, parseTask, finisher, null)
                    input = null
                    memoryClass = null
                    tempTable = null
                    entered = useStaging
                    state = 1
                    val imported = h73.U(db, directTask, this)
                    if (imported !== suspended) {
                        return Integer((imported as Number).toInt())
                    }
                    return suspended
                }
                input = null
                memoryClass = parseTask
                tempTable = finisher
                entered = useStaging
                state = 2
                // The staging DAO call finishes before the parse starts, so it cannot remove rows
                // that this run writes.
                if ((dao as Base64TablesImpl).clearAllStaging(this) === suspended) {
                    return suspended
                }
                parse = parseTask
            }
            1 -> {
                pe1.K(o)
                return Integer((o as Number).toInt())
            }
            2 -> {
                useStaging = entered
                finisher = tempTable
                parse = memoryClass
                pe1.K(o)
            }
            3 -> {
                useStaging = entered
                finisher = tempTable
                // A failure thrown into the resume is kept rather than thrown here, so the cleanup
                // below still runs.
                try {
                    pe1.K(o)
                    parsed = o
                    phase = 1
                } catch (e: Throwable) {
                    failure = e
                }
            }
            4 -> {
                startMs = lockStartMs
                count = rowCount
                useStaging = entered
                try {
                    pe1.K(o)
                    phase = 2
                } catch (e: Throwable) {
                    failure = e
                }
            }
            5 -> {
                count = rowCount
                pe1.K(o)
                return Integer(count)
            }
            6 -> {
                val e = error
                pe1.K(o)
                throw e!!
            }
            else -> {
                gm0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (failure == null && phase == 0) {
            try {
                input = null
                memoryClass = null
                tempTable = finisher
                entered = useStaging
                state = 3
                parsed = parse!!.a(this)
                if (parsed === suspended) {
                    return suspended
                }
                phase = 1
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure == null && phase == 1) {
            try {
                count = (parsed as Number).toInt()
                // elapsedRealtime is monotonic, so wall-clock changes cannot skew the logged time
                // for the swap.
                startMs = SystemClock.elapsedRealtime()
                val swapTask = SwapInTask(database, playlistId, count, finisher, null)
                input = null
                memoryClass = null
                tempTable = null
                entered = useStaging
                // count and startMs are stored here because resuming in state 4 reads them back
                // from these fields.
                rowCount = count
                lockStartMs = startMs
                state = 4
                if (h73.U(db, swapTask, this) === suspended) {
                    return suspended
                }
                phase = 2
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                Log.i("TiviSync", "TV guide: " + count + " programmes swapped in, lock held " + (SystemClock.elapsedRealtime() - startMs) + " ms")
            } catch (e: Throwable) {
                failure = e
            }
        }
        // the cleanup runs in a non-cancellable context on success and on failure
        val failed = failure
        // Success resumes in state 5 and returns rowCount. Failure saves the error so that state 6
        // can rethrow it once the cleanup finishes.
        if (failed == null) {
            val cleanupContext = ag2.k
            val cleanup = DaoAction(23.toByte(), null, dao)
            input = null
            memoryClass = null
            tempTable = null
            entered = useStaging
            rowCount = count
            state = 5
            if (h73.T(cleanupContext, cleanup, this) !== suspended) {
                return Integer(count)
            }
            return suspended
        }
        val cleanupContext = ag2.k
        val cleanup = DaoAction(23.toByte(), null, dao)
        input = null
        memoryClass = null
        tempTable = null
        error = failed
        entered = useStaging
        state = 6
        if (h73.T(cleanupContext, cleanup, this) !== suspended) {
            throw failed
        }
        return suspended
    }
}
