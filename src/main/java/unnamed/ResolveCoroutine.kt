/*
 * Turns resolve requests into resolutions and feeds a source's change stream into a sink while the
 * source's cache holds the given indexes. When the cache acquires the indexes, the source is
 * synced in its store's context before collecting begins. Each change then goes to a fresh
 * ChannelSink built from the names, indexes and cancel state.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * Turns a resolve request into its resolution, looking the request's text up
 * where one is needed.
 */
internal suspend fun resolveCoroutine(
    request: ResolveRequest,
    fallbackLookup: suspend (String) -> Resolution,
    urlLookup: suspend (String) -> Resolution,
    ongoingDownloadsFlow: LazyValue<EntryIndex>,
    reader: Boolean,
): Resolution {
    // The lazy downloads index is read only in the FailedResult branch, so the other request kinds
    // never evaluate it.
    return when (request) {
        is FallbackSource -> fallbackLookup(request.name)
        is UrlSource -> urlLookup(request.url)
        is FailedResult -> HomeScreens.buildGuideSummary(request.entry, ongoingDownloadsFlow.value, reader)
        is ResolvedResult -> request.resolution
    }
}

internal suspend fun streamCacheEntries(
    source: Source,
    indexes: IntArray,
    names: Array<String>,
    downloadUrlCombined: Boolean,
    cancelledFlag: ResolveState,
) {
    val acquired = source.cache.acquire(indexes)
    // Collects until cancelled; the indexes are released however it ends.
    try {
        if (acquired) {
            val context = coroutineContextFor(source.store, false)
            withContext(context) { source.sync() }
        }
        val sink = ChannelSink(
            ResultList(),
            downloadUrlCombined,
            cancelledFlag,
            names,
            indexes,
        )
        source.changes.collect(sink)
    } finally {
        source.cache.release(indexes)
    }
}
