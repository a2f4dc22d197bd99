package unnamed

/** A sync that had nothing to do; it counts as success. */
class SyncSkippedException(message: String) : Exception(message)
