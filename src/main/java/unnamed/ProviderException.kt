package unnamed

/** A provider's answer the sync can't use; its message is shown as it is. */
class ProviderException(message: String) : Exception(message)
