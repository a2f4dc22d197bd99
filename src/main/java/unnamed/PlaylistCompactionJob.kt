/*
 * Runs three timing tasks: compaction three seconds after a playlist is deleted, an endless stream
 * of half-hour slot starts, and a delayed status post to a holder.
 */
package unnamed

import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PlaylistCompactionJob {
    suspend fun compactDeleted(app: BraviTorApp, id: Long) {
        delay(3000L)
        val compactor = app.compactor
        val reason = "playlist $id deleted"
        withContext(Dispatchers.IO) {
            compactor.compactAsync(reason)
        }
    }

    suspend fun emitHalfHourTicks(emitter: FlowCollector<Long>) {
        var now = System.currentTimeMillis()

        while (true) {
            // Floors the time to its half-hour slot start. For example, a time of 1,900,000 ms
            // emits 1,800,000.
            emitter.emit(now - now % (30 * 60 * 1000))

            // Wake one second after the next half-hour boundary, but at least every five minutes
            var nextDelay = 30L * 60 * 1000 + 1000 - now % (30 * 60 * 1000)
            // At 1,900,000 ms the computed delay is 1,701,000 ms, which this limit caps to
            // 300,000.
            val maxDelay = 5L * 60 * 1000
            if (nextDelay > maxDelay) {
                nextDelay = maxDelay
            }

            delay(nextDelay)
            now = System.currentTimeMillis()
        }
    }

    suspend fun scheduleStatusUpdate(holder: PlaylistHolder, id: Long) {
        // The two delays wait id milliseconds in total. When id is below 8, the first delay is
        // non-positive and returns at once, so the wait is 8 ms.
        delay(id - 8L)
        delay(8L)
        holder.status?.post(StatusUpdate(DelayElapsed(id)))
    }
}
