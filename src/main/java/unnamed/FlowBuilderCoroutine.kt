package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow transform block; [kind] selects what is emitted for each upstream value:
 * 0 wraps the stream into a [SharedPageStream] bound to the captured scope,
 * 1 switches to the flow built by the captured factory when an id and a non-empty
 * text are present, else to an empty stream,
 * 2 builds a stream from a fetch round of the captured fetcher.
 */
class FlowBuilderCoroutine(
    private val kind: Byte,
    private val source: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) = runSteps(collector, input)

    suspend fun runSteps(collector: FlowCollector<Any?>, input: Any?) {
        // Each kind casts source and input to fixed types; a mismatch throws ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val scope = source as CoroutineScope
                // A new SharedPageStream is built for every upstream value.
                collector.emit(SharedPageStream(scope, input as PageStream))
            }
            1 -> {
                val pair = input as Pair<*, *>
                val inner = pair.first as Pair<*, *>
                val query = pair.second as String
                val playlistId = inner.first as Long?
                val flag = inner.second as Boolean
                // A null id or an empty query never calls the factory; an empty page stream is
                // emitted instead.
                val flow: Flow<Any?> = if (playlistId != null && query.length != 0) {
                    (source as (Long, Boolean, String) -> Flow<Any?>)(playlistId, flag, query)
                } else {
                    val empty = PageStream(
                        FlowAdapter(EmptyPageEvent(), 4),
                        PageStream.NO_OP_CALLBACK,
                        PageStream.NO_OP_LISTENER,
                        PageEventSupplier.EMPTY,
                    )
                    FlowAdapter(empty, 4)
                }
                // emitAll suspends until the chosen flow completes.
                collector.emitAll(flow)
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
        }
    }
}
