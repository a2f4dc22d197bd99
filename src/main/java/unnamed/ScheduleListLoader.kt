package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Flow body that emits schedule rows for a session. It emits one empty list when the session has
 * no id or no channels. Otherwise it emits after each fetch or cache hit, then again shortly after
 * each full minute. Fields hold locals across suspensions.
 */
class ScheduleListLoader(
    @JvmField val session: Session,
    @JvmField val manager: PlaylistSyncManager,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var cachedKey: Long? = null
    @JvmField
    var scope: PlaylistEntity? = null
    @JvmField
    var lastCheckMillis: Long = 0L

    /**
     * Resume point: 0 start, 1 after the empty emit, 2 after the entity load, 3 after the schedule
     * fetch, 4 after a row emit, 5 after the minute wait.
     */
    @JvmField
    var state: Byte = 0
    @JvmField
    var store: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val collector = p1 as Collector
        return (create(p2 as Continuation<*>, collector) as ScheduleListLoader).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val loader = ScheduleListLoader(session, manager, completion)
        loader.store = value
        return loader
    }

    override fun invokeSuspend(o: Any?): Any? {
        val empty = emptyList<Any?>()
        val collector = store as Collector
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        var key: Long?
        var entity: PlaylistEntity?
        var now = 0L
        var fetched: Any? = null
        var step: Int

        // Wraps the loaded data for the session's channels and remembers it on the manager.
        fun createEntity(data: Any?): PlaylistEntity {
            val created = PlaylistEntity(data as PlaylistData, session.channels)
            manager.entityCache = KeyedValue(session.channels, created)
            return created
        }

        when (state.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(o)
                key = session.id
                // With no id or no channels, one empty list is emitted and the body finishes
                // without loading or fetching anything.
                if (key == null || session.channels.isEmpty()) {
                    store = null
                    cachedKey = null
                    state = 1
                    if (collector.emit(empty, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                var cached = manager.entityCache
                // A cached entity is reused only when it was built for an equal channel list.
                if (cached != null && !DelayUtils.areEqual(cached.key, session.channels)) {
                    cached = null
                }
                val cachedEntity = cached?.value as PlaylistEntity?
                if (cachedEntity != null) {
                    entity = cachedEntity
                } else {
                    // Saved before suspending so the state-2 resume can restore the collector and
                    // key.
                    store = collector
                    cachedKey = key
                    state = 2
                    val loaded = manager.entitySource.load(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    entity = createEntity(loaded)
                }
                step = 2
            }
            1 -> {
                ResultChecks.throwOnFailure(o)
                return Unit
            }
            2 -> {
                key = cachedKey
                ResultChecks.throwOnFailure(o)
                entity = createEntity(o)
                step = 2
            }
            3 -> {
                now = lastCheckMillis
                entity = scope
                key = cachedKey
                // When the fetch resumes with a failure, cancellation still propagates and any
                // other exception falls through to the empty-schedule path.
                try {
                    ResultChecks.throwOnFailure(o)
                    fetched = o
                    step = 3
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    step = 4
                }
            }
            4 -> {
                now = lastCheckMillis
                entity = scope
                key = cachedKey
                ResultChecks.throwOnFailure(o)
                step = 1
            }
            5 -> {
                entity = scope
                key = cachedKey
                ResultChecks.throwOnFailure(o)
                step = 2
            }
            else -> {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            val items: List<Any?>
            when (step) {
                1 -> {
                    // Wait until shortly after the next full minute.
                    val wait = 60050L - now % 60000L
                    store = collector
                    cachedKey = key
                    scope = entity
                    lastCheckMillis = now
                    state = 5
                    if (DelayUtils.delay(wait, this) === suspended) {
                        return suspended
                    }
                    step = 2
                    continue
                }
                2 -> {
                    now = System.currentTimeMillis()
                    var cache = manager.scheduleCache
                    // A cached schedule is reused for the same session for up to 15 minutes.
                    if (cache != null && (!DelayUtils.areEqual(cache.key as Session?, session) || now - cache.time >= 900000L)) {
                        cache = null
                    }
                    val cachedItems = cache?.value as List<Any?>?
                    if (cachedItems != null) {
                        items = cachedItems
                    } else {
                        try {
                            val repository = manager.repository
                            // Non-null here because state 0 returned early when session.id was
                            // null.
                            val id: Long = key!!
                            val flag = session.flag
                            val params = session.params
                            store = collector
                            cachedKey = key
                            scope = entity
                            lastCheckMillis = now
                            state = 3
                            val dispatcher = repository.dispatcher.value as Dispatcher
                            fetched = Coroutines.withContext(
                                dispatcher,
                                FetchScheduleTask(repository, id, flag, entity, params, now, null),
                                this
                            )
                            if (fetched === suspended) {
                                return suspended
                            }
                            step = 3
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            step = 4
                        }
                        continue
                    }
                }
                else -> {
                    // A failed fetch is cached as an empty schedule.
                    items = if (step == 3) fetched as List<Any?> else empty
                    // An empty list is non-null, so after a failure no refetch happens for that
                    // session until the 15 minutes pass.
                    val entry = TimedEntry()
                    entry.key = session
                    entry.time = now
                    entry.value = items
                    manager.scheduleCache = entry
                }
            }

            ScheduleSets.values
            val source = ListSequence(items, 0)
            val selector = TimeLambda(now, 26)
            val filtered = FilteredSequence(source, true, selector)
            val comparator = Comparisons.compareBy(
                TimeLambda(now, 27),
                TimeLambda(now, 28),
                ItemLambda(22),
                ItemLambda(23)
            )
            // Entries are sorted by the comparator, only the first per program id is kept, and at
            // most 30 rows are built.
            val seen = HashSet<Any?>()
            val rows = ArrayList<Any?>()
            val sorted = ArrayList<Any?>()
            val iterator = FilteredIterator(filtered)
            while (iterator.hasNext()) {
                sorted.add(iterator.next())
            }
            ListUtils.sortWith(comparator, sorted)
            for (element in sorted) {
                val entry = element as ScheduleEntry
                val program = entry.program
                val start = entry.startTime
                // Later entries for an already-seen program id are dropped, so the earliest in
                // sort order wins.
                if (!seen.add(program.info.id)) {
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
                        status = TextConcat.aroundInt(rest, "in ", " min")
                    } else if (rest == 0) {
                        status = TextConcat.aroundInt(hours, "in ", " h")
                    } else {
                        status = TextConcat.aroundTwoInts("in ", hours, " h ", rest, " min")
                    }
                } else {
                    status = "Live now"
                }
                rows.add(ScheduleRow(program, title, status, live, status))
                if (rows.size >= 30) {
                    break
                }
            }

            val mapped = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(rows, 10))
            for (element in rows) {
                val row = element as ScheduleRow
                val status = row.status
                val program = row.program
                val info = program.info
                val title = row.title
                val subtitle: String
                // When the entry title equals the program name, the trimmed description is the
                // subtitle, so the name is not shown twice.
                if (DelayUtils.areEqual(title, info.name)) {
                    subtitle = TextHelpers.trim(info.description).toString()
                } else {
                    subtitle = TitleCleaner.clean(info.name).text
                }
                val cleanTitle = TitleCleaner.clean(title).text
                // An empty subtitle leaves just the status, e.g. "Live now". Otherwise the line
                // reads "subtitle · status".
                val line = if (subtitle.length == 0) status else StringConcat.concat(subtitle, " \u00b7 ", status)
                val live = row.live
                mapped.add(ScheduleRow(program, cleanTitle, status, live, line))
            }

            // Saved before emitting so state 4 resumes into the minute wait with the same now.
            store = collector
            cachedKey = key
            scope = entity
            lastCheckMillis = now
            state = 4
            if (collector.emit(mapped, this) === suspended) {
                return suspended
            }
            step = 1
        }
    }
}
