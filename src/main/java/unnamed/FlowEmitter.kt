/*
 * Hands value to collector: invoke0 wraps it in DirectWrapper, while invoke1 and invoke2 pass it
 * unchanged.
 */
package unnamed

class FlowEmitter(
    val value: ChannelState,
    val collector: Handler2
) {
    suspend fun invoke0(state: Any?) {
        collector.handle(DirectWrapper(value))
    }

    suspend fun invoke1(state: Any?) {
        collector.handle(value)
    }

    suspend fun invoke2(state: Any?) {
        collector.handle(value)
    }

}
