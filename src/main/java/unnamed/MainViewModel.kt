package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bravitor.iptv.BraviTorApp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.TimeZone

/**
 * The app's one view model (callers also named it TeamLoader, ConfigRepository, ContentViewModel
 * and AppContainer): the shell's navigation and player state, the playlists and their sync, and
 * the state the screens' routes read.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainViewModel(application: Application) : AndroidViewModel(application) {
    private val app = application as BraviTorApp
    private val database = app.database
    @JvmField val repository: PlaylistSyncManager = app.repository
    @JvmField val preferences: AppPreferences = app.preferences

    /** The routes take paged items of any kind (LazyPagingItems<Object> from Java). */
    @Suppress("UNCHECKED_CAST")
    private fun Flow<PagingData<*>>.anyItems(): Flow<PagingData<Any>> = this as Flow<PagingData<Any>>

    private fun <T> Flow<T>.state(initial: T): StateFlow<T> = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    // --- shell
    @JvmField val currentScreen = MutableStateFlow(Screen.HOME)
    /** Screens to go back to, the latest last. */
    @JvmField val backStack = ArrayDeque<Screen>()
    @JvmField val currentChannel = MutableStateFlow<ChannelState?>(null)
    @JvmField val playerOpen = MutableStateFlow(false)
    /** The stream engine; its state is what plays. */
    @JvmField val player = StreamController(application, preferences)
    @Suppress("UNCHECKED_CAST")
    @JvmField val playerState: StateFlow<StreamState> = player.stateFlowReadOnly as StateFlow<StreamState>
    @JvmField val settings: StateFlow<AppSettings> = preferences.settings
    @JvmField val autoRefreshEnabled: StateFlow<Boolean> = settings.map { it.autoRefreshEnabled }.state(settings.value.autoRefreshEnabled)
    @JvmField val parentalUnlocked = MutableStateFlow(false)
    @JvmField val pinRequest = MutableStateFlow<ParentalSettings?>(null)
    private var pinAction: (() -> Unit)? = null
    @JvmField var stoppedAt = 0L
    @JvmField var inForeground = true
    @JvmField var backgroundCount = 0
    /** Set by BackActionHandler while a filter (movies) or details (series) panel is open. */
    @JvmField val filterVisible = MutableStateFlow(false)
    @JvmField val detailsVisible = MutableStateFlow(false)

    /**
     * A rail screen starts the history over (Back leads to Home, then to the exit question); a
     * screen opened from another (Playlists from Settings, the guide from Live TV) keeps the way back.
     */
    fun navigateTo(screen: Screen) {
        val current = currentScreen.value
        if (current == screen) return
        if (screen in railScreens) backStack.clear() else backStack.addLast(current)
        currentScreen.value = screen
    }

    private val railScreens = setOf(Screen.SEARCH, Screen.HOME, Screen.LIVE_TV, Screen.MOVIES, Screen.SERIES, Screen.SETTINGS)

    /** Switching playlists or coming back after a long stop: every query reads the active playlist again. */
    fun reloadContent() {
        reloadCount.value++
    }

    private val reloadCount = MutableStateFlow(0)

    override fun onCleared() {
        player.stop("closed")
        player.player.release()
    }

    /** Ids of the active playlist's channels: the player re-opens by itself only a channel still among them. */
    fun getPlaylistData(): Set<String> = playlistChannelIds.value

    fun saveState() {
        val channel = currentChannel.value ?: return
        preferences.prefs.edit().putString("last_channel_id", channel.channel.id).apply()
    }

    /** Plays a live channel (full screen, or in the Live TV preview). */
    fun swapChannel(channel: ChannelState, fullScreen: Boolean) {
        currentChannel.value = channel
        playChannel(channel.channel)
        if (fullScreen) playerOpen.value = true
    }

    fun stopPlayback(clearChannel: Boolean) {
        endPlayback()
        playerOpen.value = false
        if (clearChannel) currentChannel.value = null
    }

    private var seenBackgroundSync = preferences.backgroundSync.value?.finishedAtMs

    /** Back on screen: content a background refresh synced meanwhile is read again. */
    fun onResumed() {
        val finished = preferences.backgroundSync.value?.finishedAtMs
        if (finished != seenBackgroundSync) {
            seenBackgroundSync = finished
            reloadContent()
        }
    }

    fun requestPin(title: String, onUnlocked: () -> Unit) {
        if (settings.value.parentalPin.isEmpty() || parentalUnlocked.value) return onUnlocked()
        pinAction = onUnlocked
        pinRequest.value = ParentalSettings(title)
    }

    fun submitPin(pin: String) {
        if (pin != settings.value.parentalPin) return
        parentalUnlocked.value = true
        pinRequest.value = null
        pinAction?.invoke()
        pinAction = null
    }

    fun dismissPin() {
        pinRequest.value = null
        pinAction = null
    }

    /** The details dialogs: a film's and a series' (ScreenActions 0 and 1 close them). */
    fun setPrimarySelection(item: VodWithState?) {
        pendingNavItem.value = item
    }

    fun setSecondarySelection(item: SeriesWithState?) {
        pendingCollection.value = item
    }

    /** The pending-item prompt (ScreenActions 8 and 11; a channel step clears it): the item it offers and its bookkeeping. */
    @JvmField val pendingPrompt = MutableStateFlow<Any?>(null)
    @JvmField var pendingItem: Any? = null
    @JvmField val interpolatorAdapter = InterpolatorAdapter()

    /** Plays a confirmed channel. */
    fun openItem(item: Any?, fullScreen: Boolean) {
        if (item is ChannelState) swapChannel(item, fullScreen)
    }

    /** Back while a channel flip is pending (ScreenActions 22): the steps and their target go, the channel playing stays. */
    fun cancelFlip() {
        stepper.stepJob?.cancel()
        stepper.settleJob?.cancel()
        stepper.pendingSteps = 0
        stepper.target = null
        stepper.shown.value = null
    }

    /** The sync and guide-refresh jobs running (ScreenActions 14). */
    @JvmField val tracker = TaskTracker()

    fun runTask(task: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = task)

    @JvmField val uiCommands = MutableSharedFlow<UiCommand>(extraBufferCapacity = 8)

    fun dispatch(command: UiCommand) {
        uiCommands.tryEmit(command)
    }

    /** Closes the screen on top: back to the one it was opened from, else Home. */
    fun closeCurrent() {
        currentScreen.value = backStack.removeLastOrNull() ?: Screen.HOME
    }

    /** Settings' clear actions: [task] runs on the active playlist, then [message] (or the failure) shows. */
    fun clearWithMessage(message: String, task: suspend (Long) -> Unit): Job = viewModelScope.launch {
        ClearCoroutine(activePlaylist.value?.id ?: return@launch, message, task)
    }

    // --- playlists
    @JvmField val playlists: StateFlow<List<PlaylistEntity>> = database.playlistDao().observeAll().state(emptyList())
    @JvmField val activePlaylist: StateFlow<PlaylistEntity?> = playlists.map { list -> list.firstOrNull { it.isActive } }.state(null)
    /** The sync status: busy with its step, or the last message or error. */
    @JvmField val contentState: StateFlow<SyncStatus> = repository.syncStatus
    private var syncJob: Job? = null

    private val activeId: Flow<Long?> = combine(activePlaylist, reloadCount) { playlist, _ -> playlist?.id }
    private val playlistChannelIds: StateFlow<Set<String>> = activePlaylist.mapLatest { playlist ->
        playlist?.let { database.channelDao().getNameRows(it.id).mapTo(HashSet()) { row -> row.id } }.orEmpty()
    }.state(emptySet())

    /** Sync results and errors, shown as toasts while the shell is on screen. */
    @JvmField val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /**
     * Saves a new (id 0) playlist, which becomes the active one, or an edited one, and syncs it; of
     * [type] "XTREAM" or "M3U" (an M3U playlist has no username or password).
     */
    fun savePlaylist(id: Long, name: String, type: String, url: String, username: String, password: String, epgUrl: String, userAgent: String): Job =
        viewModelScope.launch {
            val old = if (id > 0L) withContext(Dispatchers.IO) { database.playlistDao().getById(id) } else null
            // An edit keeps the playlist's place: only a new or the active playlist is (made) active.
            val active = old == null || old.isActive
            val entity = PlaylistEntity(
                id, name.trim().ifEmpty { url.trim() }, type, url.trim(), username.trim(), password, epgUrl.trim(), userAgent.trim(), active,
                old?.lastSyncedAtMs ?: 0L, old?.lastEpgSyncedAtMs ?: 0L, old?.lastError, old?.accountStatus ?: "",
                old?.channelCount ?: 0, old?.vodCount ?: 0, old?.seriesCount ?: 0
            )
            if (active && activePlaylist.value?.id != id) stopPlayback(true)
            val savedId = withContext(Dispatchers.IO) { repository.upsertPlaylist(entity, active) }
            syncPlaylist(savedId).join()
        }

    /** Saves an edit; the playlist keeps its type. */
    fun editPlaylist(id: Long, name: String, url: String, username: String, password: String, epgUrl: String, userAgent: String): Job? {
        val playlist = playlists.value.firstOrNull { it.id == id } ?: return null
        return savePlaylist(id, name, playlist.type, url, username, password, epgUrl, userAgent)
    }

    fun makeActive(id: Long): Job = viewModelScope.launch {
        if (activePlaylist.value?.id != id) stopPlayback(true)
        repository.setActiveIfNotDeleting(id)
        reloadContent()
    }

    fun syncPlaylist(id: Long): Job {
        val job = viewModelScope.launch {
            syncJob?.join()
            val status = repository.syncPlaylist(id, true).let { contentState.value }
            messages.tryEmit(status.error ?: status.message)
            reloadContent()
        }
        syncJob = job
        tracker.firstJob = job
        return job
    }

    fun deletePlaylist(id: Long): Job = viewModelScope.launch {
        if (activePlaylist.value?.id == id) stopPlayback(true)
        app.deletePlaylist(id)
    }

    fun refreshGuide(id: Long): Job = viewModelScope.launch {
        repository.refreshGuides(id)
    }.also { tracker.secondJob = it }

    // --- home
    @JvmField val homeSelection: StateFlow<HomeSelection?> = activePlaylist.map { it?.let(::HomeSelection) }.state(null)
    @JvmField val continueWatching: StateFlow<List<*>> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(emptyList()) else continueWatchingOf(id)
    }.state(emptyList())
    @JvmField val favoriteItems: StateFlow<List<*>> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(emptyList()) else database.channelDao().observeFavorites(id, parentalUnlocked.value)
    }.state(emptyList())
    @JvmField val recentChannels: StateFlow<List<*>> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(emptyList()) else database.channelDao().observeRecent(id, parentalUnlocked.value, 25)
    }.state(emptyList())
    @JvmField val recommendations: StateFlow<List<*>> = combine(activeId, recentChannels) { id, _ -> id }
        .mapLatest { id -> if (id == null) emptyList<Any>() else smartSections(id) }.state(emptyList())
    @JvmField val pinnedItems = MutableStateFlow<List<*>>(emptyList<Any>())
    @JvmField val layoutPrefs = MutableStateFlow<Any?>(null)
    @JvmField val visibilityOverrides = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    @JvmField val pendingNavItem = MutableStateFlow<VodWithState?>(null)
    @JvmField val pendingCollection = MutableStateFlow<SeriesWithState?>(null)
    /** The open series' episodes, while they are fetched, the one watched last and how many are watched (openDetails). */
    @JvmField val collectionOptions = MutableStateFlow<List<*>>(emptyList<Any>())
    @JvmField val collectionBusy = MutableStateFlow(false)
    @JvmField val resumeEpisodeId = MutableStateFlow("")
    @JvmField val collectionSubtitle = MutableStateFlow("")
    @JvmField val homeMoviesPaged: Flow<PagingData<Any>> = paged { id -> repository.moviesPaged(id, null, false, false, "", !parentalUnlocked.value).anyItems() }
    @JvmField val homeSeriesPaged: Flow<PagingData<Any>> = paged { id -> repository.seriesPaged(id, null, false, false, "", !parentalUnlocked.value).anyItems() }

    private fun paged(query: (Long) -> Flow<PagingData<Any>>): Flow<PagingData<Any>> =
        activeId.flatMapLatest { id -> if (id == null) emptyFlow() else query(id) }

    // --- live
    @JvmField val liveCatalog: StateFlow<LivePlaybackState> = playerState.map { (it as StreamState).livePlayback() }
        .state((playerState.value as StreamState).livePlayback())
    /** Live TV's groups: hidden ones never, locked ones only while the PIN was entered. */
    @JvmField val channelGroups: StateFlow<List<*>> = combine(managedCategories("LIVE"), parentalUnlocked) { list, unlocked ->
        list.filter { !it.pref.hidden && (unlocked || !it.pref.locked) }.map { it.category }
    }.state(emptyList())
    /** Every channel, the favourites and the recently watched ones of the active playlist (the live groups' counts). */
    @JvmField val channelGroupState: StateFlow<TripleIntResult> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(TripleIntResult(0, 0, 0)) else combine(
            database.channelDao().observeCount(id, parentalUnlocked.value),
            database.channelDao().observeFavoriteCount(id, parentalUnlocked.value),
            database.channelDao().observeRecentCount(id, parentalUnlocked.value)
        ) { total, favorites, recent -> TripleIntResult(total, favorites, recent) }
    }.state(TripleIntResult(0, 0, 0))
    @JvmField val liveSearchQuery = MutableStateFlow("")
    @JvmField val liveGroupKey = MutableStateFlow("")
    @JvmField val liveChannelsPaged: Flow<PagingData<Any>> = combine(activeId, liveGroupKey, liveSearchQuery) { id, group, query -> Triple(id, group, query) }
        .flatMapLatest { (id, group, query) ->
            if (id == null) emptyFlow() else livePaged(id, group, query)
        }
    @JvmField val epgSearchQuery = MutableStateFlow("")
    @JvmField val epgChannelsPaged: Flow<PagingData<Any>> = combine(activeId, epgSearchQuery) { id, query -> id to query }
        .flatMapLatest { (id, query) -> if (id == null) emptyFlow() else livePaged(id, "", query) }

    // --- media
    @JvmField val searchQuery = MutableStateFlow("")
    @JvmField val searchChannels: Flow<PagingData<Any>> = searchPaged { id, unlocked, query -> repository.channelsPaged(id, null, false, query, !unlocked).anyItems() }
    @JvmField val searchMovies: Flow<PagingData<Any>> = searchPaged { id, unlocked, query -> repository.moviesPaged(id, null, false, false, query, !unlocked).anyItems() }
    @JvmField val searchSeries: Flow<PagingData<Any>> = searchPaged { id, unlocked, query -> repository.seriesPaged(id, null, false, false, query, !unlocked).anyItems() }

    /** ((playlist, PIN entered), query) to the three lists (FlowBuilderCoroutine 1): none without a playlist or a query. */
    @Suppress("UNCHECKED_CAST")
    private fun searchPaged(query: (Long, Boolean, String) -> Flow<PagingData<Any>>): Flow<PagingData<Any>> =
        combine(combine(activeId, parentalUnlocked) { id, unlocked -> id to unlocked }, searchQuery) { ids, text -> ids to text }
            .transformLatest<Pair<Pair<Long?, Boolean>, String>, Any?>(FlowBuilderCoroutine(1, query)) as Flow<PagingData<Any>>

    @JvmField val movieCategories: StateFlow<List<CategoryEntry>> = categories("VOD")
    @JvmField val seriesCategories: StateFlow<List<CategoryEntry>> = categories("SERIES")

    private fun categories(type: String): StateFlow<List<CategoryEntry>> = managedCategories(type)
        .combine(parentalUnlocked) { list, unlocked -> list.filter { !it.pref.hidden }.map { CategoryEntry(Category(it.category.id, it.category.name), it.pref.locked && !unlocked) } }.state(emptyList())

    @JvmField val movieCounts: StateFlow<TripleIntResultAlt> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(TripleIntResultAlt(0, 0)) else combine(
            database.vodDao().observeResumeCount(id, parentalUnlocked.value),
            database.vodDao().observeFavoriteCount(id, parentalUnlocked.value)
        ) { resume, favorite -> TripleIntResultAlt(resume, favorite) }
    }.state(TripleIntResultAlt(0, 0))
    @JvmField val seriesCounts: StateFlow<SeriesSelection> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(SeriesSelection(0)) else database.seriesDao().observeFavoriteCount(id, parentalUnlocked.value).map { SeriesSelection(it) }
    }.state(SeriesSelection(0))
    @JvmField val movieGridOpen = MutableStateFlow(false)
    @JvmField val movieGridCategory = MutableStateFlow("")
    @JvmField val movieGridQuery = MutableStateFlow("")
    @JvmField val movieGridCounts: StateFlow<TripleIntResultAlt> = movieCounts
    @JvmField val movieGridPaged: Flow<PagingData<Any>> = combine(activeId, movieGridCategory, movieGridQuery) { id, category, query -> Triple(id, category, query) }
        .flatMapLatest { (id, category, query) -> if (id == null) emptyFlow() else moviesIn(id, category, query) }
    @JvmField val seriesGridOpen = MutableStateFlow(false)
    @JvmField val seriesGridCategory = MutableStateFlow("")
    @JvmField val seriesGridQuery = MutableStateFlow("")
    @JvmField val seriesGridPaged: Flow<PagingData<Any>> = combine(activeId, seriesGridCategory, seriesGridQuery) { id, category, query -> Triple(id, category, query) }
        .flatMapLatest { (id, category, query) -> if (id == null) emptyFlow() else seriesIn(id, category, query) }

    /** "__FAV__" and "__RESUME__" are the rows' own keys, not categories; "" is every category. */
    private fun gridQuery(category: String, query: (String?, Boolean) -> Flow<PagingData<Any>>) =
        query(if (category.isEmpty() || category.startsWith("__")) null else category, category == "__FAV__")

    /** A grid's or a row's films ("__RESUME__": the ones watched last first) or series, in the grids' order. */
    private fun moviesIn(id: Long, category: String, query: String) = gridQuery(category) { cat, fav ->
        repository.moviesPaged(id, cat, fav, category == "__RESUME__" || sortOrder.value == SortOrder.RECENTLY_WATCHED, query, !parentalUnlocked.value).anyItems()
    }

    private fun seriesIn(id: Long, category: String, query: String) = gridQuery(category) { cat, fav ->
        repository.seriesPaged(id, cat, fav, sortOrder.value == SortOrder.RECENTLY_WATCHED, query, !parentalUnlocked.value).anyItems()
    }

    private var episodesJob: Job? = null

    /** Opens a film's details (ShellHelpers.NavItemDialog) or a series' (ShellHelpers.CollectionDialog, its episodes fetched) over the screen. */
    fun openDetails(item: Any?) {
        if (item is VodWithState) setPrimarySelection(item)
        if (item !is SeriesWithState) return
        episodesJob?.cancel()
        collectionOptions.value = emptyList<Any>()
        resumeEpisodeId.value = ""
        collectionSubtitle.value = ""
        collectionBusy.value = true
        setSecondarySelection(item)
        episodesJob = viewModelScope.launch {
            val (episodes, watched, last) = Downloader.seriesEpisodes(app, item.series)
            collectionOptions.value = episodes
            resumeEpisodeId.value = last ?: ""
            collectionSubtitle.value = if (episodes.isEmpty()) "" else "${watched.size} of ${episodes.size} watched"
            collectionBusy.value = false
        }
    }

    /** An episode plays from where it stopped; it is the series' last watched at once, so Continue Watching offers it. */
    fun playEpisode(episode: EpisodeItem): Job = viewModelScope.launch {
        playItem(episode.id, "episode", episode.streamUrl, episode.title, true).join()
        database.userItemStateDao().setLastWatched(episode.id, System.currentTimeMillis())
    }

    /** Marks a film or a series favourite, or no longer (on screen at once through visibilityOverrides; the write follows). */
    fun toggleMediaFavorite(item: Any?) {
        when (item) {
            is VodWithState -> favoriteCache.updateFlag(ConfigUpdate(item.vod.id, item.vod.playlistId, "vod"), item.isFavorite)
            is SeriesWithState -> favoriteCache.updateFlag(ConfigUpdate(item.series.id, item.series.playlistId, "series"), item.isFavorite)
        }
    }

    /** An episode chosen in its series' details (FavoriteActionHandler 0) plays; the details close. */
    fun openEpisode(context: SeriesWithState, episode: EpisodeItem): Job {
        setSecondarySelection(null)
        return playEpisode(episode)
    }

    /** A Movies ([kind] "movies") or Series row's films or series, in its grid's order (the row shows the first ones). */
    fun rowItems(kind: String, row: CatalogRow): Flow<PagingData<Any>> = paged { id ->
        if (kind == "movies") moviesIn(id, row.categoryId, "") else seriesIn(id, row.categoryId, "")
    }

    /** Which card of Movies' and Series' rows had focus, so the screen coming back gives it focus again. */
    @JvmField val rowFocus = FocusMemory()

    // --- player
    @JvmField val selectedCategory = MutableStateFlow<Any?>(null)
    @JvmField val playerOverlay = MutableStateFlow<Any?>(null)

    /** The next (1) or previous (-1) channel of the active playlist. */
    fun zapChannel(direction: Int): Job = viewModelScope.launch {
        val playlist = activePlaylist.value ?: return@launch
        val current = currentChannel.value
        val next = (if (current != null) zapToSelection(current, direction) as ChannelState?
            else repository.zapChannel(playlist.id, null, direction, !parentalUnlocked.value)) ?: return@launch
        swapChannel(next, playerOpen.value)
    }

    // Closing the player stops a film or episode, which saves its position; a live channel plays on in Live TV's preview.
    init { viewModelScope.launch { playerOpen.collect { if (!it && playingItem != null) endPlayback() } } }

    /** The full-screen player's channel steps (FavoriteActionHandler 4): they gather, then the channel changes once. */
    @JvmField val stepper = StepDebouncer(this)

    // --- settings
    /** Home's sections in the order Settings › Sort gives them ("section_order", one a line). */
    @JvmField val sectionOrder = MutableStateFlow<List<*>>(preferences.prefs.getString("section_order", null)?.split("\n") ?: SortOrder.SECTIONS)
    @JvmField val sortOrder = MutableStateFlow<Any?>(SortOrder.of(preferences.prefs.getString("sort_order", null)))
    @JvmField val syncInfo: StateFlow<Any?> = preferences.backgroundSync
    @JvmField val playlistTab = MutableStateFlow("M3U")
    /** The category manager's tabs: live ("M3U", the default), films and series, each category with its category_prefs row. */
    @JvmField val m3uSources: StateFlow<List<*>> = managedCategories("LIVE").state(emptyList())
    @JvmField val vodSources: StateFlow<List<*>> = managedCategories("VOD").state(emptyList())
    @JvmField val seriesSources: StateFlow<List<*>> = managedCategories("SERIES").state(emptyList())
    @JvmField val detailPlaylistId = MutableStateFlow<Long?>(null)
    /** The guide sources screen's playlist's epg_sources, and the one importing now. */
    @JvmField val detailItems: StateFlow<List<*>> = detailPlaylistId.flatMapLatest { id ->
        if (id == null) flowOf(emptyList()) else database.epgSourceDao().observeForPlaylist(id)
    }.state(emptyList())
    @JvmField val detailSelectedId: StateFlow<Long?> = repository.activeGuideSourceId

    /** Settings' rows: a changed AppSettings is written to "bravitor_prefs", a (key, VideoFitMode) pair is a video fit. */
    fun changeSetting(change: Any?) {
        if (change is Pair<*, *>) {
            preferences.prefs.edit().putString(change.first as String, (change.second as VideoFitMode).key).apply()
            return
        }
        val old = settings.value
        val s = change as AppSettings
        preferences.prefs.edit().putBoolean("auto_refresh_enabled", s.autoRefreshEnabled).putInt("refresh_interval_hours", s.refreshIntervalHours)
            .putBoolean("wifi_only_refresh", s.wifiOnlyRefresh).putInt("startup_grace_minutes", s.quietPeriodMinutes)
            .putInt("epg_offset_minutes", s.epgOffsetMinutes).putInt("epg_days_ahead", s.epgDaysAhead)
            .putBoolean("use_24_hour_clock", s.use24HourClock).putString("default_user_agent", s.userAgent)
            .putBoolean("open_last_channel_on_start", s.openLastChannelOnStart).putBoolean("offer_backup_streams", s.offerBackupStreams)
            .putBoolean("up_down_changes_channel", s.upDownChangesChannel).putBoolean("invert_channel_direction", s.invertChannelDirection)
            .putString("parental_pin", s.parentalPin).apply()
        preferences.settingsState.value = s
        if (old.autoRefreshEnabled != s.autoRefreshEnabled || old.refreshIntervalHours != s.refreshIntervalHours || old.wifiOnlyRefresh != s.wifiOnlyRefresh) {
            // The periodic refresh follows the settings: cancelled when off, its request replaced when changed.
            val work = androidx.work.WorkManager.getInstance(app)
            if (!s.autoRefreshEnabled) work.cancelUniqueWork("bravitor_background_refresh")
            else work.enqueueUniquePeriodicWork("bravitor_background_refresh", androidx.work.ExistingPeriodicWorkPolicy.UPDATE, backgroundRefreshRequest(s))
        }
    }

    fun setRefreshInterval(hours: Int) = changeSetting(settings.value.copy(refreshIntervalHours = hours))

    /** A type's categories in display order, each with its category_prefs row (a new one when it has none). */
    private fun managedCategories(type: String): Flow<List<ManagedCategory>> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(emptyList()) else database.categoryDao().observeWithPrefs(id, type).map { list ->
            val prefs = database.categoryPrefsDao().getForPlaylist(id).associateBy { it.id }
            list.map { ManagedCategory(it, prefs[it.id] ?: CategoryPrefEntity(id, it.id, type)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownCategories(): List<ManagedCategory> =
        (when (playlistTab.value) { "VOD" -> vodSources; "SERIES" -> seriesSources; else -> m3uSources }).value as List<ManagedCategory>

    private fun savePrefs(prefs: List<CategoryPrefEntity>) = viewModelScope.launch { database.categoryPrefsDao().upsertAll(prefs) }

    /** category_prefs' copy: mask 0x28 keeps hidden and the position, 0x30 locked and the position, 0x18 both flags. */
    fun setCategoryLocked(item: Any?, locked: Any?) = savePrefs(listOf(CategoryPrefEntity.copy((item as ManagedCategory).pref, false, locked as Boolean, null, 0x28)))

    fun setCategoryHidden(item: Any?, hidden: Any?) = savePrefs(listOf(CategoryPrefEntity.copy((item as ManagedCategory).pref, hidden as Boolean, false, null, 0x30)))

    fun lockAllCategories(locked: Boolean) = savePrefs(shownCategories().map { CategoryPrefEntity.copy(it.pref, false, locked, null, 0x28) })

    fun hideAllCategories(hidden: Boolean) = savePrefs(shownCategories().map { CategoryPrefEntity.copy(it.pref, hidden, false, null, 0x30) })

    /** Moves a category one place up (-1) or down (1): the tab's categories keep their new order as saved positions. */
    fun moveCategory(item: Any?, step: Int) {
        val list = shownCategories().toMutableList()
        val from = list.indexOf(item)
        if (from < 0 || from + step !in list.indices) return
        list.add(from + step, list.removeAt(from))
        savePrefs(list.mapIndexed { i, it -> CategoryPrefEntity.copy(it.pref, false, false, i, 0x18) })
    }

    fun setSectionOrder(sections: List<*>) {
        sectionOrder.value = sections
        preferences.prefs.edit().putString("section_order", sections.joinToString("\n")).apply()
    }

    /** The grids read the order when they start: a new one reads them again. */
    fun setSortOrder(order: Any?) {
        sortOrder.value = order
        preferences.prefs.edit().putString("sort_order", (order as SortOrder).key).apply()
        reloadContent()
    }

    /** Adds an XMLTV address to the guide sources' playlist and imports it at once. */
    fun addGuideSource(url: String): Job = viewModelScope.launch {
        repository.addGuideSource(detailPlaylistId.value ?: return@launch, url)
        reloadContent()
    }

    /** Removes a guide source with its programmes; the others keep their order. */
    fun removeGuideSource(source: Any?): Job = viewModelScope.launch {
        val s = source as EpgSourceEntity
        database.epgSourceDao().deleteById(s.id)
        database.epgProgramDao().deleteBySource(s.playlistId, s.id)
        repository.resetAndSortGuideSources(database.epgSourceDao().getForPlaylist(s.playlistId))
        reloadContent()
    }

    fun setGuideSourceEnabled(source: Any?, enabled: Any?): Job = viewModelScope.launch {
        repository.setGuideSourceEnabled((source as EpgSourceEntity).id, enabled as Boolean)
        reloadContent()
    }

    /** Moves a guide source one place up (-1) or down (1): the first source wins where two cover a channel. */
    @Suppress("UNCHECKED_CAST")
    fun moveGuideSource(source: Any?, step: Any?): Job = viewModelScope.launch {
        val list = (detailItems.value as List<EpgSourceEntity>).toMutableList()
        val from = list.indexOf(source)
        if (from < 0 || from + step as Int !in list.indices) return@launch
        list.add(from + step, list.removeAt(from))
        repository.resetAndSortGuideSources(list)
    }

    /** My Teams ("my_teams"): the teams, the text typed to find one and the guide titles and channel names that hold it. */
    @JvmField val myTeams: StateFlow<List<String>> = preferences.myTeams
    /** The guide by channel, as the live section's index hands it to Home (layoutPrefs). */
    private val guideEntries = layoutPrefs.map { it as? EntryIndex ?: EntryIndex.EMPTY }
    @JvmField val teamQuery = MutableStateFlow("")
    @JvmField val teamSuggestions: StateFlow<List<String>> = combine(teamQuery, guideEntries, activeId) { query, index, id ->
        val q = query.trim()
        if (q.length < 2 || id == null) emptyList() else {
            val names = index.byKey.values.flatten().map { it.title } + database.channelDao().getNameRows(id).map { it.name }
            // The team database's teams named like the text that the titles and names hold (TeamSearchIndex), then those holding the text.
            val source = entitySource.await()
            val teams = TeamSearchIndex(source, source.teams.filter { t -> (t.aliases + t.name).any { it.contains(q, true) } }.map { it.name })
            val found = names.flatMap { TeamSearchIndex.resolve(teams, TextNormalizer.filter(TextNormalizer.tokenize(it)), null, 2).picks.map { it as String } }
            (found + names.filter { it.contains(q, true) }).filter { it !in myTeams.value }.distinct().take(8)
        }
    }.state(emptyList())

    fun addTeam(name: Any?) {
        val team = (name as String).trim()
        if (team.isNotEmpty() && myTeams.value.none { it.equals(team, true) }) preferences.setMyTeams(ArrayList(myTeams.value + team))
        teamQuery.value = ""
    }

    fun removeTeam(name: Any?) = preferences.setMyTeams(ArrayList(myTeams.value - name as String))

    init {
        // Paged lists read the unlock when they start: entering or locking the PIN reads them again.
        viewModelScope.launch { parentalUnlocked.drop(1).collect { reloadContent() } }
    }

    // --- update
    /** Checks for a newer version at startup (its init) and from Settings, on the app's scope. */
    @JvmField val updateManager = UpdateManager(app, app.scope)
    /** The update a check found, for the dialog; Close sets it back to null. */
    @JvmField val availableUpdate = MutableStateFlow<UpdateInfo?>(null)
    @JvmField val updateState: StateFlow<UpdateState> = updateManager.stateFlow

    init {
        viewModelScope.launch {
            updateManager.stateFlow.collect { if (it is UpdateAvailable) availableUpdate.value = it.info }
        }
    }

    /** Settings' "Check for updates": one check at a time, none without an update address. */
    fun checkForUpdate() {
        val m = updateManager
        if (m.updateSource.isNotBlank() && m.checkJob?.isActive != true) {
            m.checkJob = m.scope.launch { m.checkForUpdate(automatic = false) }
        }
    }

    /** The dialog's Install and Try again. */
    fun downloadUpdate(update: Any?) = updateManager.install(update as UpdateInfo)

    /** The dialog's Later (it closes the dialog): the update is put aside. */
    fun installUpdate(update: Any?) = updateManager.reset()

    /** The dialog's Open settings: Android's screen to allow installing apps. */
    fun openUpdateStore() {
        updateManager.openInstallPermissionSettings()
    }

    // --- live
    /** user_item_states, where ConfigUpdateHandler writes the favourite flags (setFavoriteAction). */
    @JvmField val store: UserItemStateDao = database.userItemStateDao()

    /** Favourite toggles: shown at once (visibilityOverrides), written after, undone with a message when the write fails. */
    @JvmField val favoriteCache = CacheRepository(viewModelScope, this, ConfigUpdateHandler(this))

    /** The guide from 3 h back to 12 h ahead by channel (tvg-id), with the channels' offsets (channel_settings). */
    private val guideIndex: StateFlow<EntryIndex> = activeId.flatMapLatest { id ->
        if (id == null) flowOf(EntryIndex.EMPTY) else {
            val now = System.currentTimeMillis()
            combine(
                database.epgProgramDao().observeForPlaylist(id, now - 3 * 3_600_000L, now + 12 * 3_600_000L),
                database.channelSettingsDao().observeWithOffset(id)
            ) { programmes, offsets ->
                EntryIndex(programmes.groupBy { it.channelEpgId.trim().lowercase() }, offsets.associate { it.channelId to it.epgOffsetMinutes })
            }
        }
    }.state(EntryIndex.EMPTY)

    init {
        viewModelScope.launch { favoriteCache.flagsFlow.collect { visibilityOverrides.value = it } }
        viewModelScope.launch { guideIndex.collect { layoutPrefs.value = it } }
    }

    /**
     * A live group's channels: "" every channel, "__FAV__" the favourites, "__RECENT__" the
     * recently watched (newest first), else a category id; [query] filters by name.
     */
    private fun livePaged(id: Long, group: String, query: String): Flow<PagingData<Any>> = Pager(PagingConfig(60, 30, false, 180)) {
        database.channelDao().pageWithState(
            id, if (group.startsWith("__")) null else group.ifEmpty { null }, group == "__FAV__", parentalUnlocked.value, query, group == "__RECENT__"
        )
    }.flow.anyItems()

    /** Marks a channel favourite, or no longer (on screen at once; the write follows). */
    fun toggleFavorite(channel: ChannelState) {
        favoriteCache.updateFlag(ConfigUpdate(channel.channel.id, channel.channel.playlistId, "live"), channel.favorite)
    }

    /** Moves a channel's guide by [minutes] (channel_settings.epgOffsetMinutes). */
    fun setEpgOffset(channel: ChannelState, minutes: Int): Job = viewModelScope.launch {
        database.channelSettingsDao().upsert(ChannelSettings(channel.channel.id, channel.channel.playlistId, minutes))
    }

    /** A channel's programmes in the guide, its offset applied (the now-playing card). */
    @Suppress("UNCHECKED_CAST")
    fun programmesFor(channel: ChannelState): List<GuideProgramEntity> = guideIndex.value.getEntries(channel.channel) as List<GuideProgramEntity>

    // --- engine
    /** The film or episode playing (its user_item_states key): its position is saved when it stops. */
    private var playingItem: String? = null
    /** The watch session running: its type, item id and start. */
    private var session: Triple<String, String, Long>? = null

    private fun StreamState.livePlayback() = LivePlaybackState(url, buffering, error, weakSignal, retrying, connectionLimited)

    private fun playChannel(channel: ItemEntity) {
        endPlayback()
        playerOverlay.value = null
        player.openStream(channel.streamUrl, channel.name, channel.categoryName ?: "", true, 0L, activePlaylist.value?.userAgent)
        session = Triple("live", channel.id, System.currentTimeMillis())
    }

    /** A film or episode, from its saved position when resume is asked, else from the start. */
    fun playItem(itemKey: String, mediaType: String, url: String, title: String, resume: Boolean): Job = viewModelScope.launch {
        val playlist = activePlaylist.value ?: return@launch
        val states = database.userItemStateDao()
        states.ensureRow(itemKey, playlist.id, mediaType)
        val position = if (resume) states.get(itemKey)?.resumePositionMs ?: 0L else 0L
        endPlayback()
        player.openStream(url, title, "", false, position, playlist.userAgent)
        playingItem = itemKey
        session = Triple(mediaType, itemKey, System.currentTimeMillis())
        playerOpen.value = true
    }

    /** Stops the stream: a film's position goes to user_item_states, the session to watch_sessions. */
    private fun endPlayback() {
        player.updatePosition()
        val state = player.stateFlowReadOnly.value as StreamState
        val key = playingItem
        val ended = session
        val playlistId = activePlaylist.value?.id ?: 0L
        val now = System.currentTimeMillis()
        playingItem = null
        session = null
        if (state.url.isNotEmpty()) player.stop("closed")
        viewModelScope.launch {
            if (key != null) database.userItemStateDao().setProgress(key, now, state.positionMs, state.durationMs)
            if (ended != null) database.watchSessionDao().insert(WatchSession(0, ended.first, ended.second, playlistId, ended.third, now - ended.third))
        }
    }

    init {
        // A live stream that fails offers a channel of the same name or guide id (offer_backup_streams)
        // in the player's overlay.
        viewModelScope.launch {
            player.stateFlowReadOnly.collect { value ->
                val channel = currentChannel.value?.channel
                if ((value as StreamState).error == null || !value.isLive || channel == null || !settings.value.offerBackupStreams) return@collect
                val criteria = BackupCriteria(channel.name, listOfNotNull(channel.epgChannelId?.ifBlank { null }), emptyList())
                playerOverlay.value = repository.findBackups(channel.playlistId, criteria, false).firstOrNull { it.channel.id != channel.id }
            }
        }
    }

    init {
        // open_last_channel_on_start: the live channel playing when the app last stopped (saveState)
        // plays again full screen over Live TV once the active playlist is read.
        viewModelScope.launch {
            val id = preferences.prefs.getString("last_channel_id", null)
            if (id == null || !settings.value.openLastChannelOnStart) return@launch
            val playlist = activePlaylist.first { it != null }!!
            val channel = repository.findBackups(playlist.id, BackupCriteria(null, emptyList(), listOf(id)), parentalUnlocked.value).firstOrNull()
                ?: return@launch
            navigateTo(Screen.LIVE_TV)
            swapChannel(channel, true)
        }
    }

    // --- home
    /** Continue Watching: films with a resume position, and each series' episode to watch (the next one past 92%). */
    private fun continueWatchingOf(playlistId: Long): Flow<List<Any>> = combine(
        database.vodDao().observeContinueWatching(playlistId, parentalUnlocked.value, 20),
        database.seriesDao().observeLastWatchedPerSeries(playlistId, parentalUnlocked.value, 20)
    ) { films, episodes -> SeriesProgressCollector(repository).collect(films, episodes) }

    /** "Usual at This Time" and "Most Watched Channels" from the last 30 days' watch sessions of live channels. */
    private suspend fun smartSections(playlistId: Long): List<*> = withContext(Dispatchers.IO) {
        val sessions = database.watchSessionDao().getSpans(playlistId, "live", System.currentTimeMillis() - 30 * 86_400_000L)
        val ids = sessions.map { it.itemId }.distinct()
        val channels = if (ids.isEmpty()) emptyList() else database.channelDao().findWithStateRaw(SimpleSQLiteQuery(
            "SELECT c.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs FROM channels c " +
                "LEFT JOIN user_item_states s ON c.id = s.itemKey WHERE c.playlistId = ? AND c.id IN (" + ids.joinToString(",") { "?" } + ")",
            (listOf<Any>(playlistId) + ids).toTypedArray()))
        val ranker = TaggedHolder({ System.currentTimeMillis() }, { TimeZone.getDefault() })
        // Only sections with channels: Home focuses the first section it has (an empty one isn't shown).
        (SmartChannelsSuspend(channels.associateBy { it.channel.id }, SectionFactory(ranker), sessions, null, 2).invokeSuspend(Unit) as List<*>)
            .filter { (it as ChannelSection).channels.isNotEmpty() }
    }

    /** A film (or a film of Continue Watching) or a series (or its episode to watch) opens its details dialog (openDetails). */
    fun openHomeItem(item: Any?): Job = viewModelScope.launch {
        openDetails(when (item) {
            is IdTarget -> database.vodDao().getWithState(item.id).firstOrNull()
            is SlugTarget -> database.seriesDao().getWithState(item.seriesId)
            else -> item
        } ?: return@launch)
    }

    /** Takes a channel off Recently Watched. */
    fun removeRecent(channel: ChannelState): Job = viewModelScope.launch {
        database.userItemStateDao().setLastWatched(channel.channel.id, 0L)
    }

    /** Takes an item off Continue Watching: a film's position, or the series' watch history. */
    fun removeContinue(item: ContinueItem): Job = viewModelScope.launch {
        HistoryCleanupCoroutine(repository, "").clearTargetHistory(item, this@MainViewModel)
    }

    init {
        // A channel played (full screen or in a preview) is Recently Watched from then on.
        viewModelScope.launch {
            currentChannel.collect { playing ->
                val channel = playing?.channel ?: return@collect
                database.userItemStateDao().ensureRow(channel.id, channel.playlistId, "live")
                database.userItemStateDao().setLastWatched(channel.id, System.currentTimeMillis())
            }
        }
    }

    // --- teams
    /** The team database (assets/teams.json, as the first commit's UpdateCoroutine body 5 reads it), read once; empty when it can't be read. */
    @JvmField val entitySource = viewModelScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
        runCatching { TeamIndexSource.parse(app.assets.open("teams.json").bufferedReader().use { it.readText() }) }.getOrElse { TeamIndexSource(emptyList(), emptyList(), emptyList()) }
    }
    /** ScheduleListLoader's caches: the team index by the teams it was built for; the last schedule by its session, with its time. */
    @JvmField var entityCache: Pair<List<String>, TeamSearchIndex>? = null
    @JvmField var scheduleCache: Triple<Session, Long, List<ProgramMatch>>? = null

    init {
        // Home's My Teams row (pinned first): ScheduleListLoader's rows for the active playlist's teams, read afresh when the guide changes.
        val offsets = activeId.flatMapLatest { id ->
            if (id == null) flowOf(null to emptyMap()) else database.channelSettingsDao().observeWithOffset(id).map { list -> id to list.associate { it.channelId to it.epgOffsetMinutes } }
        }
        viewModelScope.launch {
            combine(myTeams, offsets, parentalUnlocked, layoutPrefs) { teams, (id, byChannel), unlocked, _ -> Session(id, teams, unlocked, byChannel) }
                .flatMapLatest { session -> scheduleCache = null; kotlinx.coroutines.flow.flow(ScheduleListLoader(session, this@MainViewModel)) }
                .collect { pinnedItems.value = it }
        }
    }
}
