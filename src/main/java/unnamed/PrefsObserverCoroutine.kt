package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class PrefsObserverCoroutine(
    private val kind: MainViewModel,
    private val prefsName: String
) {

    suspend fun observe(collector: FlowCollector<Any?>, value: Long?) {
        // A null value means there is nothing to watch, so a single default prefs value is
        // emitted.
        val sw = if (value == null) flowOf(DefaultPrefs.instance)
        else kind.syncManager.database.categoryDao().observeWithPrefs(value, prefsName)
        collector.emitAll(sw)
    }

    suspend fun observeWithRequest(collector: FlowCollector<Any?>, request: RequestParams) {
        // The casts throw if id is not a Long or null, or if option is null or not a Boolean.
        val id = request.id as Long?
        val option = request.option as Boolean
        // A null id yields one empty paged result and runs no query.
        val sw = if (id == null) {
            flowOf(PagedResult(flowOf(EmptyPage()), PagedResult.defaultReceiver, PagedResult.defaultHintReceiver, NoOpAction.instance))
        } else {
            // Names starting with "__" are special lists, not categories.
            val resultPrefs = if (!prefsName.startsWith("__")) prefsName else null
            val favorites = prefsName == "__FAV__"
            val config = PageConfig(20, 10, 40, 200, 32)
            val request = ItemRequest(resultPrefs, kind.syncManager, id, favorites, "", option)
            PageStream(SourceProvider(4, null, request), config).flow
        }
        collector.emitAll(sw)
    }

    suspend fun observeWithResumeRequest(collector: FlowCollector<Any?>, request: RequestParams) {
        val id = request.id as Long?
        val option = request.option as Boolean
        val sw = if (id == null) {
            flowOf(PagedResult(flowOf(EmptyPage()), PagedResult.defaultReceiver, PagedResult.defaultHintReceiver, NoOpAction.instance))
        } else {
            val resultPrefs = if (!prefsName.startsWith("__")) prefsName else null
            val favorites = prefsName == "__FAV__"
            // True only for the exact name; __FAV__ and __RESUME__ can never both be set.
            val resume = prefsName == "__RESUME__"
            val config = PageConfig(20, 10, 40, 200, 32)
            val request = ResumeItemRequest(resultPrefs, kind.syncManager, id, favorites, resume, "", option)
            PageStream(SourceProvider(4, null, request), config).flow
        }
        collector.emitAll(sw)
    }


}
