/*
 * Hands an event to every registered listener in turn, suspending on each, with its own new
 * ActionHandler around the event.
 */
package unnamed

class ListenerDispatcher {

    val handlers = VectorList(arrayOfNulls<Listener>(16))

    suspend fun dispatch(event: Event) {
        val content = handlers.content
        val size = handlers.size
        for (i in 0 until size) {
            val handler = content[i] as Listener
            handler.handle(ActionHandler(event, 8))
        }
    }
}
