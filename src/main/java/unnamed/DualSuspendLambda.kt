package unnamed

import kotlinx.coroutines.coroutineScope

class DualSuspendLambda(
    val block: suspend (Any?) -> Any?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Kind 0 returns the block's result; any other kind discards it and returns Unit.
     */
    override suspend fun invoke(value: Any?): Any? {
        return when (kind.toInt()) {
            0 -> block(value)
            else -> {
                // Runs the block for the collector inside its own scope
                coroutineScope { block(value) }
                Unit
            }
        }
    }
}
