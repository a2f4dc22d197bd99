package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.flow.Flow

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

    /**
     * The Movies or Series screen: one row of cards per category ([rows]: "Continue Watching", "Favorites",
     * then the playlist's categories; a locked one asks for the PIN through [onUnlock]), led by [allLabel]
     * that opens the grid of everything. [rowItems] gives a row's paged items, read through [fields]. A card
     * opens the details; Play there calls [onPlay] with the item (a film, or a series' episode) and the row.
     */
    @JvmStatic
    @Composable
    fun CategoryBrowser(
        kind: String, rows: List<CatalogRow>, rowItems: (String) -> Flow<PagingData<Any>>, fields: FieldMapper,
        onPlay: (Any, String) -> Unit, allLabel: String, emptyText: String, onRowFocus: (String) -> Unit,
        onOpenCategory: (CatalogRow) -> Unit, onOpenAll: () -> Unit, onUnlock: () -> Unit, focusRequester: FocusRequester
    ) {
        var open by remember(kind) { mutableStateOf<Pair<Any, String>?>(null) }
        val shown = open
        if (shown != null) {
            BackHandler { open = null }
            Details(shown.first, { onPlay(it, shown.second) })
            return
        }
        LazyColumn(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            item(key = "__all") {
                Button(onOpenAll, Modifier.focusRequester(focusRequester)) { Text(allLabel) }
            }
            if (rows.isEmpty()) item(key = "__empty") { Text(emptyText) }
            items(rows, key = { it.categoryId }) { row ->
                Column(Modifier.onFocusChanged { if (it.hasFocus) onRowFocus(row.categoryId) }) {
                    Text(row.title, Modifier.clickable { if (row.locked) onUnlock() else onOpenCategory(row) }
                        .padding(vertical = 4.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    if (!row.locked) {
                        val items = remember(row.categoryId, rowItems) { rowItems(row.categoryId) }.collectAsLazyPagingItems()
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            items(items.itemCount, key = { i -> items.peek(i)?.let { fields.keyMapper(it) } ?: i }) { i ->
                                val item = items[i]
                                if (item != null) {
                                    val title = TitleUtils.parseTitle(fields.titleMapper(item) as String)
                                    PosterCard(fields.labelMapper(item) as String?, title.title, title.tag) { open = Pair(item, row.categoryId) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The grid of a category's series ([category] "" for all, "__FAV__"); a card opens the series' seasons and episodes. */
    @JvmStatic
    @Composable
    fun SeriesGrid(
        categories: List<CategoryEntry>, items: LazyPagingItems<SeriesWithState>, counts: SeriesSelection, category: String,
        query: String, onCategorySelected: (String) -> Unit, onQueryChange: (String) -> Unit, onPlay: (Any) -> Unit,
        gridState: LazyGridState
    ) {
        val tabs = buildList {
            add("" to "All series")
            if (counts.favoriteCount > 0) add("__FAV__" to "Favorites")
            categories.filter { !it.locked }.forEach { add(it.category.id to it.category.title) }
        }
        GridScreen(tabs, category, query, onCategorySelected, onQueryChange, items, gridState, onPlay) { it.series.name to it.series.posterUrl }
    }

    /** Category tabs, a search field and the paged grid of posters; a card opens its details in place. */
    @Composable
    internal fun <T : Any> GridScreen(
        tabs: List<Pair<String, String>>, category: String, query: String, onCategorySelected: (String) -> Unit,
        onQueryChange: (String) -> Unit, items: LazyPagingItems<T>, gridState: LazyGridState, onPlay: (Any) -> Unit,
        card: (T) -> Pair<String, String>
    ) {
        var open by remember { mutableStateOf<T?>(null) }
        val shown = open
        if (shown != null) {
            BackHandler { open = null }
            Details(shown, onPlay)
            return
        }
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(tabs, key = { it.first }) { (id, name) ->
                    if (id == category) Button({ onCategorySelected(id) }) { Text(name) }
                    else OutlinedButton({ onCategorySelected(id) }) { Text(name) }
                }
            }
            OutlinedTextField(query, onQueryChange, label = { Text("Search") }, singleLine = true)
            LazyVerticalGrid(GridCells.Adaptive(140.dp), state = gridState, horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(items.itemCount) { i ->
                    val item = items[i]
                    if (item != null) {
                        val (name, poster) = card(item)
                        val title = TitleUtils.parseTitle(name)
                        PosterCard(poster, title.title, title.tag) { open = item }
                    }
                }
            }
        }
    }

    /** A poster with its title below and the group tag ("EN") as a badge. */
    @Composable
    internal fun PosterCard(posterUrl: String?, title: String, tag: String, onClick: () -> Unit) {
        Column(Modifier.width(140.dp).clickable(onClick = onClick)) {
            Box {
                AsyncImage(posterUrl, title, Modifier.size(140.dp, 210.dp))
                if (tag.isNotBlank()) Text(tag, Modifier.padding(4.dp), fontSize = 11.sp)
            }
            Text(title, maxLines = 2)
        }
    }

    /** A film's or a series' details, by the item's type. */
    @Composable
    internal fun Details(item: Any, onPlay: (Any) -> Unit) {
        when (item) {
            is VodWithState -> MovieDetails(item, onPlay)
            is SeriesWithState -> SeriesDetails(item, onPlay)
        }
    }

    /** Poster, title, year, rating, genres and plot; Play, or Resume and Start over once watched in part. */
    @Composable
    internal fun MovieDetails(item: VodWithState, onPlay: (Any) -> Unit) {
        val info = remember(item) { TitleUtils.vodToItem(item.vod) }
        Hero(info) {
            val resume = item.resumePositionMs > 0
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button({ onPlay(item) }) { Text(if (resume) "Resume" else "Play") }
                // Start over plays the film from its beginning: the same item without its position.
                if (resume) OutlinedButton({ onPlay(VodWithState(item.vod, item.isFavorite, item.lastWatchedAtMs, 0, item.durationMs)) }) { Text("Start over") }
            }
        }
    }

    /** The series with its seasons as tabs and the chosen season's episodes, fetched from the provider on opening. */
    @Composable
    internal fun SeriesDetails(item: SeriesWithState, onPlay: (Any) -> Unit) {
        val viewModel: MainViewModel = viewModel()
        val info = remember(item) { TitleUtils.seriesToItem(item.series) }
        val episodes by produceState<Pair<List<EpisodeItem>, Set<String>>?>(null, item.series.id) { value = viewModel.seriesEpisodes(item.series) }
        var season by remember(item.series.id) { mutableStateOf(-1) }
        Hero(info) {
            val loaded = episodes ?: return@Hero
            val all = loaded.first
            val seasons = all.map { it.seasonNumber }.distinct()
            val chosen = if (season in seasons) season else seasons.firstOrNull() ?: return@Hero
            if (all.isNotEmpty()) {
                val watched = all.count { it.id in loaded.second }
                LinearProgressIndicator({ watched.toFloat() / all.size }, Modifier.width(320.dp))
                Text("$watched of ${all.size} watched", fontSize = 12.sp)
            }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(seasons) { number ->
                    // The chosen season stands out, as SeasonLabel draws it.
                    Text("Season $number", Modifier.clickable { season = number }.padding(16.dp, 8.dp), fontSize = 14.sp,
                        fontWeight = if (number == chosen) FontWeight.Bold else FontWeight.Normal)
                }
            }
            LazyColumn {
                items(all.filter { it.seasonNumber == chosen }, key = { it.id }) { episode ->
                    Text("${episode.episodeNumber}. ${episode.title}", Modifier.clickable { onPlay(episode) }.padding(8.dp))
                }
            }
        }
    }

    @Composable
    private fun Hero(info: CatalogItem, actions: @Composable () -> Unit) {
        Row(Modifier.fillMaxSize().padding(32.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            AsyncImage(info.posterUrl, info.title, Modifier.size(220.dp, 330.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(info.title, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                Text(listOf(info.year, info.rating, info.tags.joinToString(", ")).filter { it.isNotBlank() }.joinToString("  ·  "))
                Text(info.plot, maxLines = 6)
                actions()
            }
        }
    }
}
