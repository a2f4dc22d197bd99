package unnamed

/**
 * Reads a count, runs [checker], loads data with `false`, reports the count and the
 * number [mapper] derives from the data to [sink] under [tag], then hands the data
 * to [finisher] and returns it.
 */
class RefreshPipeline(
    private val loader: suspend () -> Int,
    private val checker: suspend () -> Any?,
    private val filter: suspend (Boolean) -> Any?,
    private val sink: PlaylistSyncManager,
    private val mapper: (Any?) -> Int,
    private val tag: String,
    private val finisher: suspend (Any?) -> Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = runSteps()

    suspend fun runSteps(): Any? {
        // The count is read before checker and filter run, so it reflects the state before
        // loading.
        val count = loader()
        checker()
        val result = filter(false)
        val intValue = mapper(result)
        sink.checkNonEmptyList(count, intValue, tag)
        // finisher gets the same result that is returned; its own return value is ignored.
        finisher(result)
        return result
    }
}
