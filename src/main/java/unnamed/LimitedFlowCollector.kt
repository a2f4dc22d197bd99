/*
 * Forwards flow values to the delegate only once a shared counter reaches a threshold of 1 or 0,
 * dropping and counting earlier values; the IntRef keeps that count across emit calls.
 */
package unnamed

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector

class LimitedFlowCollector(
    val counter: IntRef,
    inclusive: Int,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    val inclusive: Boolean = inclusive != 0

    override suspend fun emit(value: Any?) {
        // Values are only counted until the counter reaches the threshold
        val inclusiveCount = if (inclusive) 1 else 0
        val currentCount = counter.element

        return when {
            currentCount >= inclusiveCount -> {
                delegate.emit(value)
            }
            else -> {
                // Example: inclusive true and counter 0, so the first value is dropped and the
                // counter becomes 1; every later value is forwarded.
                counter.element = currentCount + 1
            }
        }
    }
}
