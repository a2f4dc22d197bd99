package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow body that emits schedule rows for a session. It emits one empty list when the session has
 * no id or no channels. Otherwise it emits after each fetch or cache hit, then again shortly after
 * each full minute. (The first commit's compiled state machine, written as a suspend function.)
 */
class ScheduleListLoader(
    @JvmField val session: Session,
    @JvmField val manager: MainViewModel
) : suspend (FlowCollector<List<MyTeamsItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<MyTeamsItem>>) {
        val empty = emptyList<ProgramMatch>()
        val key = session.id
        // With no id or no channels, one empty list is emitted and the body finishes
        // without loading or fetching anything.
        if (key == null || session.channels.isEmpty()) {
            collector.emit(emptyList())
            return
        }
        var cached = manager.entityCache
        // A cached entity is reused only when it was built for an equal channel list.
        if (cached != null && cached.first != session.channels) {
            cached = null
        }
        // Wraps the loaded data for the session's channels and remembers it on the manager.
        val entity = cached?.second ?: TeamSearchIndex(manager.entitySource.await(), session.channels).also {
            manager.entityCache = Pair(session.channels, it)
        }

        while (true) {
            val now = System.currentTimeMillis()
            var cache = manager.scheduleCache
            // A cached schedule is reused for the same session for up to 15 minutes.
            if (cache != null && (cache.first != session || now - cache.second >= 900000L)) {
                cache = null
            }
            val items = cache?.third ?: try {
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, ChannelEpgMatchJob(manager.repository, key, session.flag, entity, session.params, now, null)
                    as suspend CoroutineScope.() -> List<ProgramMatch>)
            } catch (e: CancellationException) {
                // When the fetch resumes with a failure, cancellation still propagates and any
                // other exception falls through to the empty-schedule path.
                throw e
            } catch (e: Exception) {
                // A failed fetch is cached as an empty schedule.
                empty
            }.also {
                // An empty list is non-null, so after a failure no refetch happens for that
                // session until the 15 minutes pass.
                manager.scheduleCache = Triple(session, now, it)
            }

            // Entries that haven't ended (one without an end counts for 3 h from its start) are
            // sorted live first, then by start, guide rows before channel names, then by title.
            val sorted = items.filter { (it.endTime ?: ((it.startTime ?: now) + 10_800_000L)) > now }
                .sortedWith(compareBy({ (it.startTime ?: now) > now }, { it.startTime ?: now }, { !it.fromGuide }, { it.title }))
            // Entries are sorted by the comparator, only the first per channel is kept, and at
            // most 30 rows are built.
            val seen = HashSet<Any?>()
            val rows = ArrayList<MyTeamsItem>()
            for (entry in sorted) {
                val program = entry.program
                val start = entry.startTime
                // Later entries for an already-seen channel are dropped, so the earliest in
                // sort order wins.
                if (!seen.add(program.channel.id)) {
                    continue
                }
                // An entry with no start time counts as live.
                val live = (start ?: now) <= now
                val title = entry.title
                val status: String
                if (start != null && start > now) {
                    // Minutes round up. 61 s ahead shows "in 2 min", 3,660,000 ms shows "in 1 h 1
                    // min", and exactly 7,200,000 ms shows "in 2 h".
                    val minutes = ((start - now + 59999L) / 60000L).toInt()
                    val hours = minutes / 60
                    val rest = minutes % 60
                    if (hours == 0) {
                        status = "in $rest min"
                    } else if (rest == 0) {
                        status = "in $hours h"
                    } else {
                        status = "in $hours h $rest min"
                    }
                } else {
                    status = "Live now"
                }
                val info = program.channel
                // When the entry title equals the channel's name, no subtitle is shown, so the
                // name is not shown twice.
                val subtitle = if (title == info.name) "" else info.name.trim()
                // An empty subtitle leaves just the status, e.g. "Live now". Otherwise the line
                // reads "subtitle · status".
                val line = if (subtitle.length == 0) status else "$subtitle \u00b7 $status"
                rows.add(MyTeamsItem(program, title.trim(), status, live, line))
                if (rows.size >= 30) {
                    break
                }
            }
            collector.emit(rows)
            // Wait until shortly after the next full minute.
            val wait = 60050L - now % 60000L
            delay(wait)
        }
    }
}
