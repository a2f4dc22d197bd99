package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import androidx.paging.compose.LazyPagingItems
import java.io.File
import java.io.IOException
import java.io.InputStream

/** Downloads to a spool file under cacheDir first, so a slow parse doesn't hold the connection. */
object Downloader {
    suspend fun <T> download(url: String, userAgent: String, cacheDir: File, what: String, parse: suspend (InputStream) -> T): T {
        cacheDir.mkdirs()
        val spool = File.createTempFile("download", ".tmp", cacheDir)
        try {
            try {
                HttpClient.get(url, userAgent).use { response ->
                    spool.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
            } catch (e: IOException) {
                throw IOException("Downloading the " + what + " failed: " + e.message, e)
            }
            return spool.inputStream().use { input -> parse(input) }
        } finally {
            spool.delete()
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CategoryBrowser(
        kind: String, rows: List<*>, onCategoryClick: (Any?) -> Unit, focusGroup: vu, onToggleFavorite: (Any?, Any?) -> Any?, allLabel: String, emptyLabel: String,
        onCategoryFocus: (Any?) -> Unit, onOpenCategory: (Any?) -> Unit, onOpenAll: () -> Unit, onSearch: () -> Unit, focus: FocusRequester, composer: Composer, changed: Int
    ) {
        // Route holder: the screen comes with its own issue
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SeriesGrid(
        categories: List<*>, items: LazyPagingItems<*>, counts: SeriesSelection, category: String, query: String, onCategoriesClick: (Any?) -> Unit,
        onSearch: (Any?) -> Unit, onItemClick: (Any?) -> Unit, state: LazyGridState, composer: Composer, changed: Int
    ) {
        // Route holder: the screen comes with its own issue
    }
}
