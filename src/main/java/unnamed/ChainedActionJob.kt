package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One step selected by [kind]: 0 runs the block in [first] with a [ScopedStep],
 * 1 records the active scope on the holder and runs the block with its inner scope,
 * 2 collects a snapshot flow into a [ForwardingCollector], 3 runs the block in [second]
 * with a [ScopedTask], 4 calls the block in [input] with an event's value, 5 collects
 * the changes of a key into a [ForwardingCollector].
 */
class ChainedActionJob(
    private var input: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    /**
     * input is left null here, so kinds 4 and 5 need the primary constructor.
     */
    constructor(first: Any?, second: Any?, kind: Byte) : this(null, first, second, kind)

    /**
     * Builds kind 1, with the block in first and the holder in second.
     */
    constructor(holder: ScopeHolder, block: suspend (Any?) -> Any?) : this(null, block, holder, 1)

    override suspend fun invoke(value: Any?) = runSteps(value)

    suspend fun runSteps(value: Any?) {
        // Each kind casts input, first and second to fixed types; a mismatch throws
        // ClassCastException.
        when (kind.toInt()) {
            0 -> {
                val block = first as suspend (Any?) -> Any?
                block(ScopedStep(value as InnerScope, second as ScopeHolder, 16))
            }
            1 -> {
                val holder = second as ScopeHolder
                // The scope is stored on the holder before the block runs.
                holder.currentScope = value as ActiveScope
                val block = first as suspend (Any?) -> Any?
                block(holder.innerScope)
            }
            2 -> {
                val flow = snapshotFlowOf(StateSnapshot(first as ObservedState, 10))
                // collect suspends until the snapshot flow completes or this coroutine is
                // cancelled.
                flow.collect(ForwardingCollector(second as StateConsumer, value as CoroutineScope, 8))
            }
            3 -> {
                val task = ScopedTask(value as CoroutineScope, first as TaskTarget)
                val block = second as suspend (Any?) -> Any?
                block(task)
            }
            4 -> {
                val eventValue = (second as EventInfo).value
                // Here input holds the block, first its first argument, and second the event.
                val block = input as suspend (Any?, Long) -> Any?
                block(first, eventValue)
            }
            else -> {
                val key = first as ChangeKey
                // The change flow is looked up for the same key that is passed to the collector.
                val flow = (input as ChangeSource).changesFor(key)
                flow.collect(ForwardingCollector(second as ChangeConsumer, key, 10))
            }
        }
    }
}
