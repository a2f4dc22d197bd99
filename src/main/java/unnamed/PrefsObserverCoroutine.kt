package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * The view model's browse flows for a kind of content ([prefsName]): its categories with their prefs, and the paged
 * films or series of a category, "__FAV__" or "__RESUME__" for a (playlist id, hide locked) request.
 */
internal class PrefsObserverCoroutine(
    private val kind: MainViewModel,
    private val prefsName: String,
    private val variant: Byte = 0,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** As a flow transform (transformLatest) the callers build it: 0 categories, 1 a series grid, 2 a film grid. */
    constructor(completion: Continuation<*>?, kind: MainViewModel, prefsName: String, variant: Byte) : this(kind, prefsName, variant)

    override suspend fun invoke(collector: FlowCollector<Any?>, input: Any?) = when (variant.toInt()) {
        1 -> observeWithRequest(collector, input as Pair<*, *>)
        2 -> observeWithResumeRequest(collector, input as Pair<*, *>)
        else -> observe(collector, input as Long?)
    }

    suspend fun observe(collector: FlowCollector<Any?>, value: Long?) {
        // A null value means there is nothing to watch, so a single default prefs value is
        // emitted.
        val sw = if (value == null) flowOf(emptyList())
        else kind.repository.database.categoryDao().observeWithPrefs(value, prefsName)
        collector.emitAll(sw)
    }

    suspend fun observeWithRequest(collector: FlowCollector<Any?>, request: Pair<*, *>) {
        // The casts throw if id is not a Long or null, or if option is null or not a Boolean.
        val id = request.first as Long?
        val option = request.second as Boolean
        // A null id yields one empty paged result and runs no query.
        val sw = if (id == null) {
            flowOf(PagingData.empty<Any>())
        } else {
            // Names starting with "__" are special lists, not categories.
            val resultPrefs = if (!prefsName.startsWith("__")) prefsName else null
            val favorites = prefsName == "__FAV__"
            val config = PagingConfig(20, 10, false, 40, 200)
            val request = { kind.repository.database.seriesDao().pagingSource(id, resultPrefs, favorites, false, "", option) }
            Pager(config, null, request).flow
        }
        collector.emitAll(sw)
    }

    suspend fun observeWithResumeRequest(collector: FlowCollector<Any?>, request: Pair<*, *>) {
        val id = request.first as Long?
        val option = request.second as Boolean
        val sw = if (id == null) {
            flowOf(PagingData.empty<Any>())
        } else {
            val resultPrefs = if (!prefsName.startsWith("__")) prefsName else null
            val favorites = prefsName == "__FAV__"
            // True only for the exact name; __FAV__ and __RESUME__ can never both be set.
            val resume = prefsName == "__RESUME__"
            val config = PagingConfig(20, 10, false, 40, 200)
            val request = { kind.repository.database.vodDao().pagingSource(id, resultPrefs, favorites, resume, "", option) }
            Pager(config, null, request).flow
        }
        collector.emitAll(sw)
    }


}
