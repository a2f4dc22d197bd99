/*
 * Classifies a selected text range with the platform text classifier and keeps the latest result
 * in a state flow. fetchLocale skips empty or collapsed input, gets the classifier under a lock
 * and passes it to onClick. onClick reuses the cached result when both range and text match.
 * Otherwise it classifies using the configured locales and stores the result with its action icons
 * loaded.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TextClassifierWrapper(
    val scope: CoroutineContext,
    val context: Context,
    val settings: SettingsStore,
    val localeState: LocaleState,
) : TextClassifierApi {

    /**
     * Set lazily in fetchLocale and reused after that. Access is guarded by lock, not by mutex.
     */
    var classifier: TextClassifier? = null

    /**
     * Guards only reads and writes of cachedResult. classifyText runs outside it, so the call that
     * stores its result last is the one kept.
     */
    val mutex = Mutex()
    val cachedResult = MutableStateFlow<ClassificationResult?>(null)

    val lock = Any()

    suspend fun onClick(
        text: CharSequence,
        range: Long,
        textClassifier: TextClassifier,
    ) {
        // Check if any cached data is still valid
        mutex.withLock {
            // A cache hit needs both an equal range, as judged by TextSelection.equalRange, and
            // equal text. A hit leaves onClick without classifying.
            cachedResult.value?.let { result ->
                if (
                    TextSelection.equalRange(range, result.range) &&
                    text == result.text
                ) {
                    return
                }
            }
        }

        val request = TextClassification.Request.Builder(
            text,
            TextSelection.start(range),
            TextSelection.end(range)
        ).setDefaultLocales(buildLocaleList())
            .build()

        val classification = textClassifier.classifyText(request)
        val result = toClassificationResult(text, range, classification)
        mutex.withLock { cachedResult.value = result }
    }

    fun toClassificationResult(
        text: CharSequence,
        range: Long,
        classification: TextClassification,
    ): ClassificationResult {
        // The first action always keeps its icon; the others only when they ask for it
        val icons = List(classification.actions.size) { i ->
            classification.actions[i]
                .takeIf { i == 0 || it.shouldShowIcon() }
                ?.icon
                ?.loadDrawable(context)
        }
        return ClassificationResult(text, range, classification, icons)
    }

    fun buildLocaleList(): LocaleList {
        // Locales keep the order that localeState yields, and LocaleList treats that order as
        // preference.
        val locales = localeState.map { it.locale }.toTypedArray()
        return LocaleList(*locales)
    }

    suspend fun fetchLocale(id: Long, query: String) {
        // An empty query or a collapsed range leads to no classification and leaves the cache
        // unchanged.
        if (query.isEmpty() || TextSelection.isCollapsed(id)) return

        val classifyWith: suspend (TextClassifier) -> Unit = { textClassifier ->
            onClick(query, id, textClassifier)
        }
        withContext(scope) {
            // Only a non-null classifier is stored. If the service or its classifier is missing,
            // nothing is classified and the next call looks it up again.
            val textClassifier = synchronized(lock) {
                classifier ?: context.getSystemService(TextClassificationManager::class.java)
                    ?.textClassifier
                    ?.also { classifier = it }
            } ?: return@withContext
            classifyWith(textClassifier)
        }
    }
}
