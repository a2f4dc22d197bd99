package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.bravitor.iptv.BraviTorApp
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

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
     * The Movies or Series screen: [allLabel] opens the grid of everything, then one row per entry of [rows]
     * ("Continue Watching", "Favorites", then the playlist's categories): its title over its first films or series
     * ([rowItems], cards drawn by [ProgramCell] as [focusHooks] reads them; a card opens its details through
     * [onItemClick]) and a "See all" card that opens the category's grid ([onOpenCategory]). A locked category is one
     * entry that asks for the PIN ([onUnlock]). With no rows the playlist has none of this kind: [emptyText].
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun CategoryBrowser(
        kind: String, rows: List<CatalogRow>, onCategoryClick: (Any?) -> Unit, focusHooks: FieldMapper, onToggleFavorite: (Any?, Any?) -> Any?,
        allLabel: String, emptyText: String, onCategoryFocus: (Any?) -> Unit, onOpenCategory: (Any?) -> Unit, onOpenAll: () -> Unit,
        onUnlock: () -> Unit, focusRequester: FocusRequester, rowItems: (String, CatalogRow) -> Flow<PagingData<Any>>, onItemClick: (Any?) -> Unit,
        focusMemory: FocusMemory
    ) {
        if (rows.isEmpty()) {
            Text(emptyText, Modifier.padding(24.dp))
            return
        }
        // The cards keep their focus in [focusMemory] under the screen's key ([kind]): coming back, the card left takes it.
        CompositionLocalProvider(FocusMemoryLocals.memory provides focusMemory, FocusMemoryLocals.screenKey provides kind) {
            LazyColumn(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                item(key = "__all") {
                    Button(onOpenAll, Modifier.focusRequester(focusRequester)) { Text(allLabel) }
                }
                items(rows, key = { it.categoryId }) { row ->
                    if (row.locked) {
                        OutlinedButton(onUnlock, Modifier.onFocusChanged { if (it.isFocused) onCategoryFocus(row.categoryId) }) { Text(row.title) }
                    } else {
                        val items = remember(row.categoryId) { rowItems(kind, row) }.collectAsLazyPagingItems()
                        CardRow(kind, row, items, focusHooks, onOpenCategory, onItemClick) { onCategoryFocus(row.categoryId) }
                    }
                }
            }
        }
    }

    /** A row holds up to this many cards before its "See all". */
    private const val ROW_LIMIT = 20

    /** A category's title over its cards and "See all" ([ProgramCell] draws each). */
    @Composable
    private fun CardRow(kind: String, row: CatalogRow, items: LazyPagingItems<Any>, focusHooks: FieldMapper, onSeeAll: (Any?) -> Unit,
        onItemClick: (Any?) -> Unit, onFocused: (Any?) -> Unit) {
        // The focused card's index (-1: none); the row shows every card it has, so no page window.
        val focused = remember { mutableIntStateOf(-1) }
        val window = remember { mutableIntStateOf(Int.MAX_VALUE) }
        val offset = remember { mutableIntStateOf(0) }
        val count = minOf(items.itemCount, ROW_LIMIT)
        val cell = ProgramCell(count, kind, row, onSeeAll, focused, ROW_LIMIT, items, focusHooks, Modifier, onItemClick, onFocused, window, offset, null)
        val focusManager = LocalFocusManager.current
        val memory = FocusMemoryLocals.memory.current as? FocusMemory
        val screenKey = FocusMemoryLocals.screenKey.current as? String
        LaunchedEffect(count) { CacheSyncWorker(count, count > 0, items, focusHooks, true, focusManager, focused, screenKey, memory, kind, row).run() }
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(row.title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(count + 1) { index -> cell.invoke(this, index, currentComposer, 0) }
            }
        }
    }

    /** The grid of a category's series ([category] "" for all, "__FAV__"); a card opens the series' details ([onOpen]), a long press marks it favourite or no longer. */
    @JvmStatic
    @Composable
    fun SeriesGrid(
        categories: List<CategoryEntry>, items: LazyPagingItems<SeriesWithState>, counts: SeriesSelection, category: String,
        query: String, onCategoriesClick: (Any?) -> Unit, onSearch: (Any?) -> Unit, onOpen: (Any?) -> Unit,
        gridState: LazyGridState, onToggleFavorite: (Any?, Any?) -> Any?
    ) {
        GridScreen(categoryTitle(categories, category, "All series"), category, query, onCategoriesClick, onSearch, items, gridState, onOpen, onToggleFavorite) {
            it.series.name to it.series.posterUrl
        }
    }

    /** The title of a grid: its category's, or that of the special rows. */
    internal fun categoryTitle(categories: List<CategoryEntry>, category: String, all: String): String = when (category) {
        "" -> all
        "__FAV__" -> "Favorites"
        "__RESUME__" -> "Continue Watching"
        else -> categories.firstOrNull { it.category.id == category }?.category?.title ?: all
    }

    /** The category's title with the way back to the categories, a search field and the paged grid of posters; a card opens its details ([onOpen]). */
    @Composable
    internal fun <T : Any> GridScreen(
        title: String, category: String, query: String, onCategoriesClick: (Any?) -> Unit, onSearch: (Any?) -> Unit,
        items: LazyPagingItems<T>, gridState: LazyGridState, onOpen: (Any?) -> Unit,
        onToggleFavorite: (Any?, Any?) -> Any?, card: (T) -> Pair<String, String>
    ) {
        Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedButton({ onCategoriesClick(category) }) { Text("Categories") }
                Text(title, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
            OutlinedTextField(query, { onSearch(it) }, label = { Text("Search") }, singleLine = true)
            LazyVerticalGrid(GridCells.Adaptive(140.dp), state = gridState, horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(items.itemCount) { i ->
                    val item = items[i]
                    if (item != null) {
                        val (name, poster) = card(item)
                        val parsed = TitleUtils.parseTitle(name)
                        PosterCard(poster, parsed.title, parsed.tag, { onToggleFavorite(item, null) }) { onOpen(item) }
                    }
                }
            }
        }
    }

    /** A poster with its title below and the group tag ("EN") as a badge; a long press (holding OK) calls [onLongClick]. */
    @Composable
    internal fun PosterCard(posterUrl: String?, title: String, tag: String, onLongClick: () -> Unit, onClick: () -> Unit) {
        Column(Modifier.width(140.dp).combinedClickable(onLongClick = onLongClick, onClick = onClick)) {
            Box {
                AsyncImage(posterUrl, title, Modifier.size(140.dp, 210.dp))
                if (tag.isNotBlank()) Text(tag, Modifier.padding(4.dp), fontSize = 11.sp)
            }
            Text(title, maxLines = 2)
        }
    }

    /** A film's or a series' details over the whole screen (ShellHelpers's dialogs); Back closes them ([onDismiss]). */
    @Composable
    private fun Details(onDismiss: () -> Unit, content: @Composable () -> Unit) =
        Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) { Surface(Modifier.fillMaxSize()) { content() } }

    /** ShellHelpers.NavItemDialog: a film's details. */
    @JvmStatic
    @Composable
    fun FilmDialog(item: VodWithState, onDismiss: () -> Unit, onToggleFavorite: (Any?) -> Unit, onPlay: (Any?) -> Unit) =
        Details(onDismiss) { MovieDetails(item, onToggleFavorite, onPlay) }

    /** ShellHelpers.CollectionDialog: a series' details with its [episodes] (none yet while [busy]), the one to resume and how many are [watched]; an episode plays through [onEpisode]. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SeriesDialog(item: SeriesWithState, episodes: List<*>, busy: Boolean, resumeId: String, onDismiss: () -> Unit,
        onEpisode: (Any?, Any?) -> Any?, onToggleFavorite: (Any?) -> Unit, watched: String) =
        Details(onDismiss) { SeriesDetails(item, episodes as List<EpisodeItem>, busy, resumeId, watched, onToggleFavorite) { onEpisode(item, it) } }

    /**
     * Poster, title, year, rating, genres and plot; once watched in part how far ("x of y watched"), Resume and Start
     * over, else Play; and the favourite toggle ([ResumeWatchingContent]).
     */
    @Composable
    internal fun MovieDetails(item: VodWithState, onToggleFavorite: (Any?) -> Unit, onPlay: (Any?) -> Unit) {
        val info = remember(item) { TitleUtils.vodToItem(item.vod) }
        // The film's favourite toggle is the row's own.
        Hero(info, item.isFavorite, null) {
            ResumeWatchingContent(item.resumePositionMs > 0, item, onPlay, onToggleFavorite).invoke(Unit, currentComposer, 0)
        }
    }

    /** The series with its seasons as tabs and the chosen season's episodes ([all], fetched from the provider on opening). */
    @Composable
    internal fun SeriesDetails(item: SeriesWithState, all: List<EpisodeItem>, busy: Boolean, resumeId: String, watched: String,
        onToggleFavorite: (Any?) -> Unit, onPlay: (EpisodeItem) -> Unit) {
        val info = remember(item) { TitleUtils.seriesToItem(item.series) }
        var season by remember(item.series.id) { mutableStateOf(-1) }
        var focused by remember(item.series.id) { mutableStateOf(false) }
        Hero(info, item.isFavorite, { onToggleFavorite(item) }, busy) { focus ->
            if (busy) LinearProgressIndicator(Modifier.width(320.dp))
            val seasons = all.map { it.seasonNumber }.distinct()
            val chosen = if (season in seasons) season else seasons.firstOrNull() ?: return@Hero
            // Resume plays the episode watched last.
            all.firstOrNull { it.id == resumeId }?.let { last -> Button({ onPlay(last) }) { Text("Resume") } }
            Text(watched, fontSize = 12.sp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(seasons) { number ->
                    // The chosen season stands out, as SeasonLabel draws it.
                    val scope = this
                    Box(Modifier.clickable { season = number }) { SeasonLabel(number, number == chosen).invoke(scope, true, currentComposer, 0) }
                    // Hero asks before the tabs are laid out; the first tab, once there, asks again, once a series (Resume, else this tab, takes it).
                    if (number == seasons[0]) LaunchedEffect(item.series.id) { if (!focused) focus.requestFocus(); focused = true }
                }
            }
            LazyColumn {
                items(all.filter { it.seasonNumber == chosen }, key = { it.id }) { episode ->
                    Text("${episode.episodeNumber}. ${episode.title}", Modifier.clickable { onPlay(episode) }.padding(8.dp))
                }
            }
        }
    }

    /**
     * A series' episodes, fetched again from an Xtream provider's get_series_info when the series is opened and
     * stored in place of the old ones (those stored stay when the provider can't be reached), with the ids of the
     * episodes watched to their end (92 % of the duration, as SeriesProgressCollector counts them) and the id of the
     * episode watched last.
     */
    internal suspend fun seriesEpisodes(app: BraviTorApp, series: SeriesItem): Triple<List<EpisodeItem>, Set<String>, String?> = withContext(Dispatchers.IO) {
        val database = app.repository.database
        val playlist = database.playlistDao().getById(series.playlistId)
        if (playlist != null && playlist.type == "XTREAM") {
            try {
                val url = XtreamParser.buildApiUrl(playlist.serverUrl, playlist.username, playlist.password, "get_series_info", "series_id=" + series.seriesId)
                val episodes = HttpClient.get(url, UserAgents.resolve(playlist.userAgent, app.preferences.settings.value.userAgent)).use { response ->
                    XtreamParser.parseSeriesEpisodes(response.body!!.byteStream(), playlist.id, series.id, playlist.serverUrl, playlist.username, playlist.password)
                }
                if (episodes.isNotEmpty()) ReplaceSeriesEpisodes(app.repository).replaceSeriesEpisodes(series, episodes)
            } catch (e: IOException) {
            }
        }
        val episodes = database.seriesDao().getForSeries(series.id)
        val states = episodes.mapNotNull { database.userItemStateDao().get(it.id) }
        val watched = states.filter { it.durationMs > 0L && it.resumePositionMs >= it.durationMs * 0.92 }.map { it.itemKey }.toSet()
        Triple(episodes, watched, states.filter { it.lastWatchedAtMs > 0L }.maxByOrNull { it.lastWatchedAtMs }?.itemKey)
    }

    @Composable
    private fun Hero(info: CatalogItem, favorite: Boolean, onToggleFavorite: (() -> Unit)?, loaded: Any? = info, actions: @Composable (FocusRequester) -> Unit) {
        // Focus goes to the first control (Play, or a series' Resume once its episodes are in) once it is laid out, not to the rail.
        val focus = remember { FocusRequester() }
        LaunchedEffect(loaded) { withFrameNanos { }; focus.requestFocus() }
        Row(Modifier.fillMaxSize().padding(32.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                AsyncImage(info.posterUrl, info.title, Modifier.size(220.dp, 330.dp))
                // The favourite flag as shown (the view model's overrides), toggled at once.
                if (onToggleFavorite != null) OutlinedButton(onToggleFavorite) { Text(if (favorite) "Remove from favorites" else "Add to favorites") }
            }
            Column(Modifier.focusRequester(focus), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(info.title, fontSize = 28.sp, fontWeight = FontWeight.Bold)
                Text(listOf(info.year, info.rating, info.tags.joinToString(", ")).filter { it.isNotBlank() }.joinToString("  ·  "))
                Text(info.plot, maxLines = 6)
                actions(focus)
            }
        }
    }
}
