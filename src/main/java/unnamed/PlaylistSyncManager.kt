/*
 * Refreshes a playlist's stored channels, movies and series from an M3U or Xtream provider,
 * downloads its TV guides, and serves paged queries and channel zapping over the Room database.
 * Each downloaded list goes through swapInRows into swapInList: it is parsed into staging tables,
 * then copied into the live tables inside one Room transaction. An empty list is refused whenever
 * rows already exist. syncPlaylist, refreshGuides, importGuideSource, resetSyncState and the
 * delete step of deletePlaylist all take one Mutex, so none of them run at the same time. Progress
 * is published through syncStatus, and deletePlaylist marks a playlist id so that checkNotDeleted
 * stops a sync of that playlist.
 */
package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.room.withTransaction
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * cacheDir is passed to every Downloader.download call, and its free space decides which path
 * swapInList takes.
 */
class PlaylistSyncManager(
    val database: BraviTorDatabase,
    val prefs: AppPreferences,
    private val cacheDir: File
) {
    /**
     * kotlinx Mutex is not reentrant, so code that already holds it (including a runIfIdle block)
     * must not call syncPlaylist, refreshGuides, importGuideSource, resetSyncState or
     * deletePlaylist, or it waits forever.
     */
    private val mutex = Mutex()

    /**
     * Each sync stage replaces the whole value with a new SyncStatus. deletePlaylist and
     * setActiveIfNotDeleting reset it only when it is idle.
     */
    private val _syncStatus = MutableStateFlow(SyncStatus())
    val syncStatus = _syncStatus

    /**
     * Holds the ids whose deletion is in progress. deletePlaylist adds an id before it waits for
     * the lock and removes it in finally. The set is concurrent because checkNotDeleted reads it
     * without holding the mutex.
     */
    private val deletedIds = ConcurrentHashMap.newKeySet<Long>()

    private val workScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    // Id of the extra guide source being imported right now, or null.
    private val _activeGuideSourceId = MutableStateFlow<Long?>(null)
    val activeGuideSourceId = _activeGuideSourceId.asStateFlow()

    private val cache = ConcurrentHashMap<Any, Any>()

    companion object {
        // 250 MiB
        private const val DISK_FULL_WARNING_BYTES: Long = 262_144_000L

        // Forward: the lowest-ordered channel after the position; backward: the highest one before it.
        private suspend fun nearestInCategories(
            forward: Boolean,
            channelDao: ChannelDao,
            playlistId: Long,
            categories: List<ZapCategory>,
            position: Long
        ): ChannelState? {
            // Runs one DAO query per category and then keeps the best candidate. For example,
            // going forward from position 10, if category A yields sortOrder 12 and category B
            // yields 11, B's channel is returned. An empty category list returns null.
            val found = ArrayList<ChannelState>()
            for (category in categories) {
                val candidate = if (forward) {
                    channelDao.getFirstInCategoryAfter(playlistId, category.categoryId, position)
                } else {
                    channelDao.getLastInCategoryBefore(playlistId, category.categoryId, position)
                }
                if (candidate != null) {
                    found.add(candidate)
                }
            }
            return if (forward) {
                found.minByOrNull { it.channel.sortOrder }
            } else {
                found.maxByOrNull { it.channel.sortOrder }
            }
        }
    }

    /**
     * Passes when both counts are 0. It is called inside the swap transaction after the old rows
     * were deleted, so the throw rolls that deletion back and the previous list stays.
     */
    fun checkNonEmptyList(existingCount: Int, newCount: Int, what: String) {
        if (newCount == 0 && existingCount > 0) {
            throw ProviderException("Your provider sent an empty " + what + " list. Kept the one you had.")
        }
    }

    /**
     * With the default pageSize of 60, this keeps 30 items of prefetch, loads 180 items first, and
     * holds at most 600 items in memory. The lambda builds a fresh PagingSource each time the
     * previous one is invalidated.
     */
    fun channelsPaged(
        playlistId: Long,
        categoryId: String?,
        favoritesOnly: Boolean,
        query: String,
        hideAdult: Boolean,
        pageSize: Int = 60
    ) = Pager(
        PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            enablePlaceholders = false,
            initialLoadSize = pageSize * 3,
            maxSize = pageSize * 10
        )
    ) {
        // hideAdult is passed here negated, while moviesPaged and seriesPaged pass it unchanged.
        database.channelDao().pageWithState(playlistId, categoryId, favoritesOnly, !hideAdult, query, false)
    }.flow

    fun moviesPaged(
        playlistId: Long,
        categoryId: String?,
        favoritesOnly: Boolean,
        recentFirst: Boolean,
        query: String,
        hideAdult: Boolean,
        pageSize: Int = 60
    ) = Pager(
        PagingConfig(
            pageSize = pageSize,
            prefetchDistance = pageSize / 2,
            enablePlaceholders = false,
            initialLoadSize = pageSize * 3,
            maxSize = pageSize * 10
        )
    ) {
        database.vodDao().pagingSource(playlistId, categoryId, favoritesOnly, recentFirst, query, hideAdult)
    }.flow

    /**
     * A playlist id that is not found yields a successful Result with nothing imported. Other
     * failures come back as a failed Result and are not thrown.
     */
    suspend fun refreshGuides(playlistId: Long): Result<Unit> = mutex.withLock {
        withContext(Dispatchers.IO) {
            runCatching {
                val playlist = database.playlistDao().getById(playlistId) ?: return@runCatching
                importExtraGuides(playlist)
            }
        }
    }

    // Returns the new guide time, or the previous one when the download failed.
    suspend fun downloadEpg(playlistId: Long, url: String, userAgent: String, previousTime: Long): Long {
        // Cancellation and PlaylistDeletedException are rethrown so that they stop the whole sync.
        // Any other failure is only logged, and the old guide time is kept.
        val result = try {
            downloadGuide(playlistId, url, userAgent)
            Result.success(System.currentTimeMillis())
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlaylistDeletedException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Only the host part is logged; the path may hold account data.
            val schemeEnd = url.indexOf("://")
            val shownUrl = if (schemeEnd < 0) {
                url.substringBefore('?')
            } else {
                val slash = url.indexOf('/', schemeEnd + 3)
                if (slash < 0) url.substringBefore('?') else url.substring(0, slash) + "/\u2026"
            }
            Log.e("SyncManager", "EPG download failed (" + shownUrl + ")", error)
        }
        return result.getOrDefault(previousTime)
    }

    suspend fun syncM3u(playlist: PlaylistEntity, includeEpg: Boolean) {
        val userAgent = UserAgents.resolve(playlist.userAgent, prefs.settings.value.userAgent)
        _syncStatus.value = SyncStatus(isSyncing = true, message = "Syncing M3U playlist...")
        // Live rows (kind 0) and movie rows (kind 2) are swapped in together. The row total is the
        // parsed live count plus the movie count, and kind 0 takes the live categories while kind
        // 2 takes the VOD categories.
        val result = Downloader.download(playlist.serverUrl, userAgent, cacheDir, "M3U playlist") { input ->
            swapInRows(playlist, "M3U", byteArrayOf(0, 2), { PlaylistParser.parsePlaylist(input, playlist.id, { database.stagingDao().insertChannels(it) }, { database.stagingDao().insertVods(it) }) }, { it.totalLiveChannels + it.totalVodMovies }, { parsed, kind -> if (kind.toInt() == 0) parsed.liveCategories else parsed.vodCategories })
        }
        var epgUpdatedAt = playlist.lastEpgSyncedAtMs
        var epgUrl = playlist.epgUrl
        // The playlist's own guide URL wins. The URL found in the parsed playlist is used only
        // when the stored one is blank, and whichever is chosen is saved by setSyncResult.
        if (epgUrl.isBlank()) {
            epgUrl = result.epgUrl ?: ""
        }
        if (includeEpg && !epgUrl.isBlank()) {
            epgUpdatedAt = downloadEpg(playlist.id, epgUrl, userAgent, epgUpdatedAt)
        }
        // Extra guide sources are imported even when there is no main guide URL to download.
        if (includeEpg) {
            importExtraGuides(playlist)
        }
        // The series count is 0 because this path swaps in only live and movie rows.
        database.playlistDao().setSyncResult(
            playlist.id,
            epgUrl,
            System.currentTimeMillis(),
            epgUpdatedAt,
            "M3U Ready",
            result.totalLiveChannels,
            result.totalVodMovies,
            0
        )
    }

    /**
     * The deletion check runs after the lock is taken, so a sync that waited behind deletePlaylist
     * fails instead of reloading the playlist. The job's failure is rethrown by getOrThrow and
     * becomes a failed Result.
     */
    suspend fun syncPlaylist(playlistId: Long, forced: Boolean): Result<Unit> = mutex.withLock {
        withContext(Dispatchers.IO) {
            runCatching {
                checkNotDeleted(playlistId)
                val playlist = database.playlistDao().getById(playlistId) ?: return@runCatching
                PlaylistSyncJob(this@PlaylistSyncManager, playlist.id, forced)().getOrThrow()
            }
        }
    }

    suspend fun syncXtream(playlist: PlaylistEntity, includeEpg: Boolean) {
        val userAgent = UserAgents.resolve(playlist.userAgent, prefs.settings.value.userAgent)
        val server = XtreamParser.normalizeServerUrl(playlist.serverUrl)
        _syncStatus.value = SyncStatus(isSyncing = true, message = "Checking account...")
        // This request is not wrapped in a try, so a failure aborts the sync before any stored
        // rows are touched.
        val account = HttpClient.get(
            XtreamParser.buildApiUrl(server, playlist.username, playlist.password),
            userAgent
        ).use { response ->
            XtreamParser.parseUserInfo(response.body!!.byteStream())
        }

        _syncStatus.value = SyncStatus(isSyncing = true, message = "Syncing categories...")
        // A failed category request yields null; the stored categories are used instead.
        val liveCategories = try {
            HttpClient.get(
                XtreamParser.buildApiUrl(server, playlist.username, playlist.password, "get_live_categories"),
                userAgent
            ).use { response ->
                XtreamParser.parseCategories(response.body!!.byteStream(), playlist.id, "LIVE")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlaylistDeletedException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val vodCategories = try {
            HttpClient.get(
                XtreamParser.buildApiUrl(server, playlist.username, playlist.password, "get_vod_categories"),
                userAgent
            ).use { response ->
                XtreamParser.parseCategories(response.body!!.byteStream(), playlist.id, "VOD")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlaylistDeletedException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        val seriesCategories = try {
            HttpClient.get(
                XtreamParser.buildApiUrl(server, playlist.username, playlist.password, "get_series_categories"),
                userAgent
            ).use { response ->
                XtreamParser.parseCategories(response.body!!.byteStream(), playlist.id, "SERIES")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlaylistDeletedException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        // Stored categories are loaded only when at least one of the three requests failed.
        // Because they go first, a fetched name with the same id overwrites the stored one. For
        // example, stored "5" to "News" and fetched "5" to "News 2" leave "News 2" in the map.
        val storedCategories = if (liveCategories != null && vodCategories != null && seriesCategories != null) {
            emptyList()
        } else {
            database.categoryDao().getByPlaylist(playlist.id)
        }
        val categoryNames = (storedCategories +
            (liveCategories ?: emptyList()) +
            (vodCategories ?: emptyList()) +
            (seriesCategories ?: emptyList()))
            .associateTo(LinkedHashMap()) { it.id to it.name }

        _syncStatus.value = SyncStatus(isSyncing = true, message = "Syncing live channels...")
        // A failure here is not caught, so it ends syncXtream before the movies, series and guide
        // steps. The categories passed on are null when get_live_categories failed.
        val channels: Int = Downloader.download(
            XtreamParser.buildApiUrl(server, playlist.username, playlist.password, "get_live_streams"),
            userAgent,
            cacheDir,
            "live channels"
        ) { input ->
            swapInRows(playlist, "live channel", byteArrayOf(0), { XtreamParser.TYPE_ONE.parseLiveStreams(input, playlist.id, server, playlist.username, playlist.password, categoryNames) { database.stagingDao().insertChannels(it) } }, { it }, { _, _ -> liveCategories })
        }

        _syncStatus.value = SyncStatus(isSyncing = true, message = "Syncing movies...")
        // A failed movie list is turned into a failed Result, so the series and guide steps still
        // run.
        val moviesResult = try {
            Result.success(
                Downloader.download(
                    XtreamParser.buildApiUrl(server, playlist.username, playlist.password, "get_vod_streams"),
                    userAgent,
                    cacheDir,
                    "movies"
                ) { input ->
                    swapInRows(playlist, "movie", byteArrayOf(2), { XtreamParser.TYPE_ONE.parseVodStreams(input, playlist.id, server, playlist.username, playlist.password, categoryNames) { database.stagingDao().insertVods(it) } }, { it }, { _, _ -> vodCategories })
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlaylistDeletedException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // On failure, the stored movie count is reported instead of a new one.
        val movies = moviesResult.getOrDefault(database.vodDao().countForPlaylist(playlist.id))

        _syncStatus.value = SyncStatus(isSyncing = true, message = "Syncing series...")
        val seriesResult = try {
            Result.success(
                Downloader.download(
                    XtreamParser.buildApiUrl(server, playlist.username, playlist.password, "get_series"),
                    userAgent,
                    cacheDir,
                    "series"
                ) { input ->
                    swapInRows(playlist, "series", byteArrayOf(1), { XtreamParser.TYPE_ONE.parseSeries(input, playlist.id, categoryNames) { database.stagingDao().insertSeries(it) } }, { it }, { _, _ -> seriesCategories })
                }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlaylistDeletedException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // This works the same way as for movies: a failed series list keeps the stored count.
        val seriesCount = seriesResult.getOrDefault(database.seriesDao().countForPlaylist(playlist.id))

        var epgUpdatedAt = playlist.lastEpgSyncedAtMs
        if (includeEpg) {
            // With no guide URL on the playlist, the provider's XMLTV URL is built from the same
            // server and credentials.
            val epgUrl = if (playlist.epgUrl.isBlank()) {
                XtreamParser.buildXmltvUrl(server, playlist.username, playlist.password)
            } else {
                playlist.epgUrl
            }
            epgUpdatedAt = downloadEpg(playlist.id, epgUrl, userAgent, epgUpdatedAt)
            importExtraGuides(playlist)
        }

        // The account status returned by parseUserInfo is saved as the playlist's status text.
        database.playlistDao().setSyncResult(
            playlist.id,
            null,
            System.currentTimeMillis(),
            epgUpdatedAt,
            account.status,
            channels,
            movies,
            seriesCount
        )
    }

    suspend fun addGuideSource(playlistId: Long, url: String) {
        val cleaned = url.trim()
        if (cleaned.isEmpty()) {
            return
        }
        // The new source's id comes from the insert, and it is imported right away under the
        // mutex. A blank URL stores nothing.
        val sourceId = withContext(Dispatchers.IO) {
            database.epgSourceDao().insert(EpgSourceEntity(playlistId = playlistId, url = cleaned))
        }
        importGuideSource(playlistId, sourceId)
    }

    suspend fun upsertPlaylist(entity: PlaylistEntity, syncNow: Boolean): Long {
        var id = database.playlistDao().insert(entity)
        // For an entity that already has an id (above 0), that id is kept. The returned row id is
        // used only for new entities.
        if (entity.id > 0L) id = entity.id

        if (syncNow) {
            database.playlistDao().setActive(id)
        }
        return id
    }

    suspend fun deletePlaylist(playlistId: Long, beforeDelete: suspend () -> Unit) {
        // The id is marked before the callback and before waiting for the lock, so a sync that
        // checks it meanwhile throws PlaylistDeletedException.
        deletedIds.add(playlistId)
        try {
            // A failing callback does not stop the deletion. Only cancellation is rethrown, and
            // other errors are logged by class name.
            val failure = runCatching { beforeDelete() }.exceptionOrNull()
            if (failure != null) {
                if (failure is CancellationException) {
                    throw failure
                }
                Log.w("ListSync", "before deleting playlist " + playlistId + ": " + failure.javaClass.simpleName)
            }

            // This waits for a running sync to release the lock. The transaction then removes all
            // of the playlist's rows together or none of them.
            mutex.withLock {
                database.withTransaction {
                    // No table refers to playlists by a foreign key: the playlist's rows go here.
                    database.categoryDao().deleteByPlaylist(playlistId)
                    database.categoryPrefsDao().deleteByPlaylist(playlistId)
                    database.channelDao().deleteByPlaylist(playlistId)
                    database.channelSettingsDao().deleteByPlaylist(playlistId)
                    database.vodDao().deleteByPlaylist(playlistId)
                    database.seriesDao().deleteByPlaylist(playlistId)
                    database.seriesDao().deleteEpisodesByPlaylist(playlistId)
                    database.epgSourceDao().deleteByPlaylist(playlistId)
                    database.epgProgramDao().deleteByPlaylist(playlistId)
                    database.userItemStateDao().deleteByPlaylist(playlistId)
                    database.watchSessionDao().deleteByPlaylist(playlistId)
                    database.playlistDao().deleteById(playlistId)
                }
            }

            // The status is cleared only when it is idle and belongs to this playlist, so a sync
            // of another playlist keeps its status.
            _syncStatus.update { status ->
                if (!status.isSyncing && status.playlistId == playlistId) SyncStatus() else status
            }
        } finally {
            // The mark is removed even when the deletion fails, so later syncs of that id are
            // allowed again.
            deletedIds.remove(playlistId)
        }
    }

    suspend fun downloadGuide(playlistId: Long, url: String, userAgent: String): Any? {
        _syncStatus.value = SyncStatus(isSyncing = true, message = "Updating TV Guide (EPG)...")
        // Settings are read once, so changes made during the download do not affect this import.
        val settings = prefs.settings.value
        val epgDao = database.epgProgramDao()
        return Downloader.download(url, userAgent, cacheDir, "TV guide") { input ->
            ProgrammeSwapJob(this, epgDao, playlistId, ImportOptions(settings))(input)
        }
    }

    suspend fun findBackups(playlistId: Long, criteria: BackupCriteria, sameSourceOnly: Boolean) =
        if (criteria.name == null && criteria.ids.isEmpty() && criteria.keys.isEmpty()) {
            emptyList()
        } else {
            database.channelDao().findBackupPool(
                playlistId,
                criteria.name,
                criteria.ids,
                criteria.keys,
                sameSourceOnly,
                300
            )
        }

    // Next (direction >= 0) or previous channel across categories, wrapping around at the ends.
    suspend fun zapChannel(
        playlistId: Long,
        current: ItemEntity?,
        direction: Int,
        visibleOnly: Boolean
    ): ChannelState? {
        val channelDao = database.channelDao()
        val forward = direction >= 0
        // groupBy keeps the order in which getZapCategories returns the rows, so that order
        // decides which group is tried first. Backward zapping walks the groups reversed.
        var groups: List<Map.Entry<Long, List<ZapCategory>>> =
            channelDao.getZapCategories(playlistId, visibleOnly).groupBy { it.rank }.entries.toList()
        if (!forward) {
            groups = groups.asReversed()
        }
        if (groups.isEmpty()) {
            return null
        }
        // The edge lies before every position going forward and after every position going
        // backward, so searching from it finds a category's first or last channel.
        val edge = if (forward) Long.MIN_VALUE else Long.MAX_VALUE
        val currentRank = if (current != null) channelDao.getCategoryRank(current.id) else null

        // First pass: the current rank is searched from the current sortOrder and later ranks from
        // the edge, while earlier ranks are skipped. For example, going forward over ranks 1, 2
        // and 3 with the current channel in rank 2 at sortOrder 7: rank 2 is searched after 7,
        // then rank 3 from the start.
        if (current != null && currentRank != null) {
            for ((rank, categories) in groups) {
                val ahead = if (forward) rank > currentRank else rank < currentRank
                val found = when {
                    rank == currentRank -> nearestInCategories(
                        forward, channelDao, playlistId, categories, current.sortOrder.toLong()
                    )
                    ahead -> nearestInCategories(forward, channelDao, playlistId, categories, edge)
                    else -> null
                }
                if (found != null) {
                    return found
                }
            }
        }

        // Wrap-around pass: if nothing was found ahead, or there is no current channel or rank,
        // the search starts over from the edge of the first group. In the example above, that
        // means rank 1 from its start.
        for ((_, categories) in groups) {
            val found = nearestInCategories(forward, channelDao, playlistId, categories, edge)
            if (found != null) {
                return found
            }
        }
        return null
    }

    // Runs the block only when no other sync holds the lock.
    suspend fun <T> runIfIdle(block: suspend () -> T): T? {
        // This never waits. A busy lock returns null, which cannot be told apart from a block that
        // itself returns null.
        if (!mutex.tryLock()) {
            return null
        }
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun importGuide(
        playlist: PlaylistEntity,
        source: EpgSourceEntity,
        sources: List<EpgSourceEntity>,
        channelKeys: List<ChannelKey>
    ): Boolean {
        val epgDao = database.epgProgramDao()
        val index = sources.indexOfFirst { it.id == source.id }
        // Source 0 is the playlist's own guide; it and the sources listed before this one take precedence.
        val higherSourceIds = listOf(0L) + sources.take(if (index < 0) 0 else index).map { it.id }
        val lowerSourceIds = if (index >= 0) sources.drop(index + 1).map { it.id } else emptyList()
        val settings = prefs.settings.value
        val userAgent = UserAgents.resolve(playlist.userAgent, settings.userAgent)
        _activeGuideSourceId.value = source.id
        try {
            // Channel keys already covered by higher sources are filtered out, so this source only
            // fills gaps. If nothing is missing, nothing is downloaded and programmeCount is 0.
            val covered = epgDao.keysFromSources(playlist.id, higherSourceIds)
            val filter = GuideFilter(channelKeys, covered.toHashSet())
            val matchedChannels = HashSet<String>()
            // Staging rows left by an earlier run for this source are cleared before new ones are
            // inserted.
            epgDao.clearStaging(source.id)

            val programmeCount = if (filter.missingIds.isEmpty() && filter.missingNames.isEmpty()) {
                0
            } else {
                HttpClient.get(source.url, userAgent).use { response ->
                    val stream = response.body!!.byteStream()
                    val now = System.currentTimeMillis()
                    // The window starts 4 hours back. It ends epgDaysAhead × 24 hours ahead,
                    // clamped to 1–48, so epgDaysAhead 3 gives 48 hours and 0 gives 1 hour.
                    val window = TimeWindow(
                        now - 14400000L,
                        (settings.epgDaysAhead * 24).coerceIn(1, 48) * 3600000L + now
                    )
                    XtreamParser.parseChannelGuide(
                        stream,
                        window.start,
                        window.end,
                        filter,
                        EpgChannelLookup(playlist.id),
                        settings.epgOffsetMinutes
                    ) { batch ->
                        epgDao.insertStaging(batch.map { StagingEntity(0L, source.id, it.providerId, it.channelId, it.title, it.description, it.start, it.stop) })
                        // The distinct channel ids that received programmes become channelCount.
                        batch.mapTo(matchedChannels) { it.channelId }
                    }
                }
            }

            // The source is read again after the download, because it may have been disabled or
            // removed while the download ran.
            val stored = database.epgSourceDao().getById(source.id)
            if (stored != null && stored.enabled) {
                epgDao.replaceSourceWithStaged(playlist.id, source.id, lowerSourceIds)
                // The row is re-read before update, so fields changed during the swap are not
                // overwritten by an older copy.
                val latest = database.epgSourceDao().getById(source.id)
                if (latest != null) {
                    database.epgSourceDao().update(
                        latest.copy(
                            lastUpdated = System.currentTimeMillis(),
                            lastError = null,
                            channelCount = matchedChannels.size,
                            programmeCount = programmeCount
                        )
                    )
                }
                return true
            }
            // The source was disabled or removed meanwhile.
            epgDao.clearStaging(source.id)
            epgDao.deleteBySource(playlist.id, source.id)
            return false
        } catch (e: CancellationException) {
            // A cancelled coroutine cannot run suspending database calls, so the staging cleanup
            // runs under NonCancellable before the cancellation is rethrown.
            withContext(NonCancellable) {
                epgDao.clearStaging(source.id)
            }
            throw e
        } catch (e: Throwable) {
            // Other errors are stored on the source and not rethrown, so importExtraGuides goes on
            // with the next source.
            Log.e("SyncManager", "Extra guide import failed (source " + source.id + ")", e)
            epgDao.clearStaging(source.id)
            val stored = database.epgSourceDao().getById(source.id)
            if (stored != null) {
                database.epgSourceDao().update(stored.copy(lastError = ErrorMessages.describe(e)))
            }
            return false
        } finally {
            // This always clears the active id, including after cancellation or an error.
            _activeGuideSourceId.value = null
        }
    }

    suspend fun importExtraGuides(playlist: PlaylistEntity) {
        // The order of this list sets the precedence in importGuide: earlier sources win over
        // later ones.
        val sources = database.epgSourceDao().getForPlaylist(playlist.id).filter { it.enabled }
        if (sources.isEmpty()) {
            return
        }
        // Channel keys are built once and shared by every source in this run.
        val keys = channelKeys(playlist.id)
        sources.forEachIndexed { index, source ->
            val number = index + 1
            _syncStatus.value = SyncStatus(
                isSyncing = true,
                message = "Updating extra TV guide " + number + " of " + sources.size + "..."
            )
            importGuide(playlist, source, sources, keys)
        }
        // Drops programmes that ended more than 6 hours ago.
        database.epgProgramDao().pruneExpired(System.currentTimeMillis() - 21600000L)
    }

    suspend fun importGuideSource(playlistId: Long, sourceId: Long) {
        mutex.withLock {
            withContext(Dispatchers.IO) {
                val playlist = database.playlistDao().getById(playlistId) ?: return@withContext
                val sources = database.epgSourceDao().getForPlaylist(playlistId).filter { it.enabled }
                // A disabled or unknown source imports nothing. Passing only the enabled sources
                // means disabled ones do not count for precedence.
                val source = sources.firstOrNull { it.id == sourceId } ?: return@withContext
                importGuide(playlist, source, sources, channelKeys(playlistId))
            }
        }
    }

    suspend fun channelKeys(playlistId: Long): List<ChannelKey> =
        database.channelDao().getNameRows(playlistId).map { row ->
            var key = row.tvgId.trim().lowercase(Locale.ROOT)
            if (key.length == 0) {
                key = "#" + row.id
            }
            val tvgId = row.tvgId.trim().lowercase(Locale.ROOT)
            ChannelKey(key, tvgId, ChannelNameNormalizer.normalize(row.name))
        }

    // Looks the ids up in chunks of 500.
    suspend fun loadByIds(type: String, ids: Collection<Long>): List<Any>? {
        // An unknown type returns null rather than an empty list. An empty ids collection returns
        // an empty list without running any query.
        val load: suspend (List<Long>) -> List<Any> = when (type) {
            "LIVE" -> { chunk -> database.channelDao().getByIds(chunk) }
            "VOD" -> { chunk -> database.vodDao().getByIds(chunk) }
            "SERIES" -> { chunk -> database.seriesDao().getByIds(chunk) }
            else -> return null
        }
        val result = ArrayList<Any>()
        // Example: 1,200 ids run three queries of 500, 500 and 200 ids, and their results are
        // appended in that order.
        for (chunk in ids.chunked(500)) {
            result.addAll(load(chunk))
        }
        return result
    }

    /**
     * initialLoadSize is left at the Paging default of three pages, which is 240 items here.
     */
    fun seriesPaged(
        playlistId: Long,
        categoryId: String?,
        favoritesOnly: Boolean,
        recentFirst: Boolean,
        query: String,
        hideAdult: Boolean
    ) = Pager(
        PagingConfig(
            pageSize = 80,
            prefetchDistance = 40,
            enablePlaceholders = false,
            maxSize = 800
        )
    ) {
        database.seriesDao().pagingSource(playlistId, categoryId, favoritesOnly, recentFirst, query, hideAdult)
    }.flow

    suspend fun resetSyncState(playlistId: Long) {
        // Taking the lock keeps this from clearing the result while a sync is still writing it.
        mutex.withLock {
            withContext(Dispatchers.IO) {
                database.playlistDao().clearSyncResult(playlistId)
            }
        }
    }

    suspend fun resetAndSortGuideSources(urls: List<EpgSourceEntity>) {
        // Each source's sortOrder becomes its list index, and only rows that change are written.
        // For example, [a(0), b(5), c(2)] updates only b, to 1.
        val updates = urls.mapIndexedNotNull { order, current ->
            if (current.sortOrder != order) current.copy(sortOrder = order) else null
        }
        if (updates.isNotEmpty()) database.epgSourceDao().updateAll(updates)
    }

    suspend fun ensureUncategorizedGroups() {
        for (playlist in database.playlistDao().getAll()) {
            for (type in listOf("LIVE", "VOD", "SERIES")) {
                // Each playlist and type pair gets its own transaction, so a failure keeps the
                // pairs that already finished.
                database.withTransaction {
                    ensureUncategorizedGroup(playlist.id, type)
                }
            }
        }
    }

    // Moves items without a category into a placeholder group, which is removed again when empty.
    suspend fun ensureUncategorizedGroup(playlistId: Long, group: String) {
        val categoryDao = database.categoryDao()
        // Example: playlist 3 with "VOD" gives "3_VOD_tivisurfer-uncategorized". Any group other
        // than "LIVE" or "VOD" is handled as series.
        val uncategorizedId = playlistId.toString() + "_" + group + "_tivisurfer-uncategorized"

        val inUse = when (group) {
            "LIVE" -> {
                categoryDao.moveOrphanChannels(playlistId, uncategorizedId, "Uncategorized")
                categoryDao.anyChannelIn(playlistId, uncategorizedId)
            }
            "VOD" -> {
                categoryDao.moveOrphanVods(playlistId, uncategorizedId, "Uncategorized")
                categoryDao.anyVodIn(playlistId, uncategorizedId)
            }
            else -> {
                categoryDao.moveOrphanSeries(playlistId, uncategorizedId, "Uncategorized")
                categoryDao.anySeriesIn(playlistId, uncategorizedId)
            }
        }

        if (!inUse) {
            categoryDao.deleteById(uncategorizedId)
            return
        }

        // maxSortOrder is given the placeholder's own id, and the placeholder is placed one past
        // the result, so it is moved to the end again on each run.
        val sortOrder = categoryDao.maxSortOrder(playlistId, group, uncategorizedId) + 1
        categoryDao.insertAll(
            listOf(
                CategoryItem(
                    uncategorizedId,
                    playlistId,
                    group,
                    "tivisurfer-uncategorized",
                    "Uncategorized",
                    sortOrder
                )
            )
        )
    }

    // Parses outside the database lock and swaps the rows in within one transaction;
    // with little free space everything runs inside the transaction.
    suspend fun <T> swapInList(
        type: String,
        prepare: suspend () -> Unit,
        finish: suspend () -> Unit,
        cleanup: suspend () -> Unit,
        afterSwap: suspend () -> Unit,
        parse: suspend (Boolean) -> T,
        countRows: (T) -> Int,
        store: suspend (T) -> Unit
    ): T {
        // Below DISK_FULL_WARNING_BYTES of free space, the whole run is one transaction, cleanup
        // runs inside it, and afterSwap is never called.
        if (!hasEnoughDiskForSync()) {
            // On this path, parse receives false, while the normal path passes true.
            Log.i("ListSync", type + " list: little free space, parsed inside the transaction")
            return database.withTransaction {
                cleanup()
                prepare()
                val parsed = parse(false)
                store(parsed)
                finish()
                cleanup()
                parsed
            }
        }

        // Staging rows left by an earlier run are cleared before parsing starts.
        cleanup()
        try {
            val started = SystemClock.elapsedRealtime()
            val parsed = parse(true)
            val parsedAt = SystemClock.elapsedRealtime()
            // If any step in the transaction throws, Room rolls it back, so the previous rows
            // remain in place.
            database.withTransaction {
                prepare()
                store(parsed)
                finish()
                afterSwap()
            }
            val rows = countRows(parsed)
            // The reported lock time covers only the transaction and the row count, not the parse.
            val lockHeld = SystemClock.elapsedRealtime() - parsedAt
            Log.i(
                "ListSync",
                type + " list: " + rows + " rows, parsed in " + (parsedAt - started) +
                    " ms outside the lock, swapped in with the lock held " + lockHeld + " ms"
            )
            return parsed
        } finally {
            // The cleanup also runs after cancellation or failure. NonCancellable lets its
            // suspending calls run in a cancelled coroutine.
            withContext(NonCancellable) {
                cleanup()
            }
        }
    }

    /**
     * The given id is set active without checking deletedIds. The status is reset only when it is
     * idle, holds an error, and belongs to a different playlist.
     */
    suspend fun setActiveIfNotDeleting(savedPlaylistId: Long) {
        database.playlistDao().setActive(savedPlaylistId)
        // Clears an error left by another playlist.
        _syncStatus.update { status ->
            if (!status.isSyncing && status.error != null && status.playlistId != savedPlaylistId) {
                SyncStatus()
            } else {
                status
            }
        }
    }

    suspend fun setGuideSourceEnabled(sourceId: Long, enabled: Boolean) {
        // Turning a source off only stores the flag here. Turning it on also imports it right away
        // under the mutex.
        val playlistId = withContext(Dispatchers.IO) {
            database.epgSourceDao().setEnabled(sourceId, enabled)
            database.epgSourceDao().getById(sourceId)?.playlistId
        }
        if (playlistId != null && enabled) {
            importGuideSource(playlistId, sourceId)
        }
    }

    // The cache folder may not exist yet; the nearest existing parent is checked.
    fun hasEnoughDiskForSync(): Boolean {
        // Example: if cacheDir /a/b/c does not exist yet but /a/b does, /a/b is checked. When no
        // ancestor exists at all, the check passes.
        val dir = generateSequence(cacheDir) { it.parentFile }.firstOrNull { it.exists() }
        return dir == null || dir.usableSpace >= DISK_FULL_WARNING_BYTES
    }

    fun checkNotDeleted(playlistId: Long) {
        // This is called at the start of syncPlaylist, which turns a pending deletion into a
        // failed Result.
        if (playlistId in deletedIds) {
            throw PlaylistDeletedException("Playlist deleted")
        }
    }

    // Parses into the staging tables outside the lock and swaps the playlist's rows of the given
    // kinds (0 live, 1 series, 2 movies) in with their categories; an empty list never replaces
    // a non-empty one.
    private suspend fun <T> swapInRows(
        playlist: PlaylistEntity, what: String, kinds: ByteArray, parse: suspend () -> T,
        rows: (T) -> Int, categories: (T, Byte) -> List<CategoryItem>?
    ): T {
        val staging = database.stagingDao()
        // The existing count is summed over the given kinds before parsing. For M3U it is channels
        // plus movies, so 150 stored rows and an empty download throw ProviderException.
        val existing = kinds.map { kind ->
            when (kind.toInt()) {
                0 -> database.channelDao().countForPlaylist(playlist.id)
                1 -> database.seriesDao().countForPlaylist(playlist.id)
                else -> database.vodDao().countForPlaylist(playlist.id)
            }
        }.sum()
        // The parsed result is kept here because the finish step needs it to pick the categories.
        var parsed: T? = null
        return swapInList(what, {
            for (kind in kinds) when (kind.toInt()) {
                0 -> database.channelDao().deleteByPlaylist(playlist.id)
                1 -> database.seriesDao().deleteByPlaylist(playlist.id)
                else -> database.vodDao().deleteByPlaylist(playlist.id)
            }
        }, {
            // Both paths in swapInList call parse before finish, so parsed is already set when
            // this runs. The categories for each kind are applied in the order the kinds are
            // given.
            for (kind in kinds) ChannelTypeReplacer(categories(parsed!!, kind), this, playlist, kind).runSteps()
        }, { staging.clearForPlaylist(playlist.id) }, {}, { parse().also { parsed = it } }, rows) { result ->
            checkNonEmptyList(existing, rows(result), what)
            // The check comes before the copy, so a refused empty list never copies staging rows.
            for (kind in kinds) when (kind.toInt()) {
                0 -> staging.copyChannels(playlist.id)
                1 -> staging.copySeries(playlist.id)
                else -> staging.copyVods(playlist.id)
            }
        }
    }

}
