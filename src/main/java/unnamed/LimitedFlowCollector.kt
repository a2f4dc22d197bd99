package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LimitedFlowCollector(
    val counter: MutableIntRef,
    inclusive: Int,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    val inclusive: Boolean = inclusive != 0

    /**
     * When inclusive, the first value only moves the counter from 0 to 1 and is dropped; otherwise
     * every value is forwarded.
     */
    override suspend fun emit(value: Any?) {
        // Values are only counted until the counter reaches the threshold
        val inclusiveCount = if (inclusive) 1 else 0
        val currentCount = counter.value

        return when {
            currentCount >= inclusiveCount -> {
                delegate.emit(value)
            }
            else -> {
                counter.value = currentCount + 1
            }
        }
    }
}
