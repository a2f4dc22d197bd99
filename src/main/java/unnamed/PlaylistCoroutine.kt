package unnamed

suspend fun playlistCoroutine(
    host: Host,
    payload: Payload,
    phase: Int
) {
    // Without an event target, nothing is emitted.
    val dispatch = host.events ?: return

    // Phases 0 and 1 wrap the payload, phase 2 sends it as is.
    val envelope: Any = when (phase) {
        // Any other phase gets a DirectWrapper.
        0, 1 -> LinkWrapper(payload)
        2 -> payload
        else -> DirectWrapper(payload)
    }

    dispatch.emit(envelope)
}
