/*
 * Builds a flow over the shared state's prepend or append channel while holding the state holder's
 * lock, then passes it to holder.process with the matching insert mode. Both methods follow the
 * same steps and differ only in channel, mode and the start action's last argument.
 */
package unnamed

internal class EmitPrependAppendCoroutine(
    private val holder: ChannelHolder,
) {
    suspend fun emitPrepend() {
        val stateHolder = holder.stateHolder
        val lock = stateHolder.lock
        lock.lock()
        // The flow is built while the state is locked and consumed after unlocking.
        val flow = try {
            val state = stateHolder.state
            OnStartFlow(FlowStartAction(state, null, 1), ChannelFlows.toFlow(state.prependChannel))
        } finally {
            // Unlocking in finally releases the lock even if reading the state or building the
            // flow throws.
            lock.unlock(null)
        }
        holder.process(flow, InsertMode.PREPEND)
    }

    suspend fun emitAppend() {
        val stateHolder = holder.stateHolder
        val lock = stateHolder.lock
        lock.lock()
        val flow = try {
            val state = stateHolder.state
            // Unlike emitPrepend, this uses appendChannel, InsertMode.APPEND and 0 as the start
            // action's last argument.
            OnStartFlow(FlowStartAction(state, null, 0), ChannelFlows.toFlow(state.appendChannel))
        } finally {
            lock.unlock(null)
        }
        holder.process(flow, InsertMode.APPEND)
    }
}
