package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Flow transform block; [kind] selects what is emitted for each upstream value:
 * 0 wraps the stream into a [SharedPageStream] bound to the captured scope,
 * 1 switches to the flow built by the captured factory when an id and a non-empty
 * text are present, else to an empty stream,
 * 2 builds a stream from a fetch round of the captured fetcher.
 * Kinds 0 and 2 are androidx.paging's own (cachedIn's multicast, PageFetcher's flow), which Paging
 * does for the app: they sit unchanged in the block comment at the end of the file. Kind 1 is the
 * view model's search lists.
 */
class FlowBuilderCoroutine(
    private val kind: Byte,
    private val source: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) = runSteps(collector, input)

    suspend fun runSteps(collector: FlowCollector<Any?>, input: Any?) {
        // Each kind casts source and input to fixed types; a mismatch throws ClassCastException.
        when (kind.toInt()) {
            1 -> {
                val pair = input as Pair<*, *>
                val inner = pair.first as Pair<*, *>
                val query = pair.second as String
                val playlistId = inner.first as Long?
                val flag = inner.second as Boolean
                // A null id or an empty query never calls the factory; an empty page stream is
                // emitted instead.
                val flow: Flow<Any?> = if (playlistId != null && query.length != 0) {
                    @Suppress("UNCHECKED_CAST")
                    (source as (Long, Boolean, String) -> Flow<Any?>)(playlistId, flag, query)
                } else {
                    flowOf(PagingData.empty<Any>())
                }
                // emitAll suspends until the chosen flow completes.
                collector.emitAll(flow)
            }
        }
    }
}

/*
            0 -> {
                val scope = source as CoroutineScope
                // A new SharedPageStream is built for every upstream value.
                collector.emit(SharedPageStream(scope, input as PageStream))
            }
            else -> {
                val fetcher = source as StreamFetcher
                val round = input as FetchRound
                // The round's snapshot events are wrapped with a StartAction before being exposed.
                val events = TransformedFlow(round.snapshot.events, StartAction(2, null, 2))
                // The callback and listener are tied to this fetcher and round, so each round gets
                // its own stream.
                val stream = PageStream(
                    events,
                    StreamCallback(fetcher, fetcher.signals),
                    StreamListener(round.snapshot),
                    PageEventSupplier.FETCHED,
                )
                collector.emit(stream)
            }
*/
