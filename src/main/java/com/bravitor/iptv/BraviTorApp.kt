/*
 * Sets up the process-wide objects once in onCreate, in dependency order: preferences, a lifecycle
 * observer, the single Room database, then the sync manager, scheduler and compactor built on top
 * of it. It then schedules or cancels the periodic background refresh to match the saved setting,
 * and starts one-off maintenance on the shared scope. It also supplies Coil's image loader plus a
 * throttled twin with the same caches. deletePlaylist deletes first and then starts compaction,
 * handing back its Job.
 */
package com.bravitor.iptv

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import coil.ImageLoader
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import unnamed.AppLifecycleObserver
import unnamed.AppPreferences
import unnamed.ImageHttpInterceptors
import unnamed.ImageLoadListenerFactory
import unnamed.ImageLoaders
import unnamed.PlaylistCompactor
import unnamed.PlaylistSyncManager
import unnamed.SyncScheduler
import unnamed.backgroundRefreshRequest
import unnamed.createImageDiskCache
import unnamed.createImageMemoryCache
import unnamed.sharedHttpClient

class BraviTorApp : Application(), Configuration.Provider, coil.ImageLoaderFactory {
    /** WorkManager initialises on demand from this, at the first WorkManager.getInstance. */
    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    /**
     * SupervisorJob keeps one failed maintenance coroutine from cancelling the others, and the
     * handler logs uncaught exceptions instead of crashing the process.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            Log.w("TiviSync", throwable)
        }
    )

    /**
     * These are assigned only in onCreate, so code such as the worker may read them from then on;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: AppPreferences
        private set
    lateinit var database: BraviTorDatabase
        private set
    lateinit var repository: PlaylistSyncManager
        private set
    lateinit var compactor: PlaylistCompactor
        private set

    lateinit var syncScheduler: SyncScheduler
        private set

    override fun onCreate() {
        super.onCreate()

        preferences = AppPreferences(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))

        // One database instance per process, created lazily under the class's lock.
        database = BraviTorDatabase.INSTANCE ?: synchronized(BraviTorDatabase::class.java) {
            // The second INSTANCE check inside the lock reuses a database another thread built
            // while this one waited. A schema version with no matching migration drops all tables
            // rather than failing to open.
            BraviTorDatabase.INSTANCE ?: Room.databaseBuilder(
                applicationContext,
                BraviTorDatabase::class.java,
                "bravitor_cache.db"
            )
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .addMigrations(*BraviTorDatabase.MIGRATIONS)
                .fallbackToDestructiveMigration(dropAllTables = true)
                .build()
                .also { BraviTorDatabase.INSTANCE = it }
        }
        // The compactor takes the repository, so it has to be built after it.
        repository = PlaylistSyncManager(database, preferences, File(cacheDir, "sync-spool"))
        syncScheduler = SyncScheduler(database, scope)
        compactor = PlaylistCompactor(this, database, preferences, repository)

        val settings = preferences.settings.value
        val workManager = WorkManager.getInstance(applicationContext)
        // KEEP leaves an already enqueued schedule alone, so each app start does not reset the
        // period; turning the setting off cancels by the same unique name.
        if (!settings.autoRefreshEnabled) {
            workManager.cancelUniqueWork("bravitor_background_refresh")
        } else {
            workManager.enqueueUniquePeriodicWork(
                "bravitor_background_refresh",
                ExistingPeriodicWorkPolicy.KEEP,
                backgroundRefreshRequest(settings)
            )
        }

        // The flag is only read here, so this repair runs on every start until other code sets it.
        if (!preferences.prefs.getBoolean("uncategorized_repaired_v1", false)) {
            scope.launch { repository.ensureUncategorizedGroups() }
        }

        scope.launch { compactor.logStorage() }

        if (preferences.prefs.getBoolean("compact_pending", false)) {
            scope.launch { compactor.compactAll() }
        }
    }

    override fun newImageLoader(): ImageLoader = buildImageLoader()

    fun buildImageLoader(): ImageLoader {
        // OkHttp runs application interceptors in the order they are added, so outer sees each
        // request first and inner sees it last before the network.
        val client = sharedHttpClient.newBuilder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(ImageHttpInterceptors.outer)
            .addInterceptor(ImageHttpInterceptors.middle)
            .addInterceptor(ImageHttpInterceptors.inner)
            .dispatcher(Dispatcher().apply {
                maxRequests = 24
                maxRequestsPerHost = 12
            })
            .build()
        val loader = ImageLoader.Builder(this)
            .okHttpClient(client)
            .allowRgb565(false)
            .crossfade(false)
            .respectCacheHeaders(false)
            .memoryCache { createImageMemoryCache(this) }
            .diskCache { createImageDiskCache(this) }
            .eventListenerFactory(ImageLoadListenerFactory)
            .build()
        // A second loader with the same setup but a much smaller request pool.
        ImageLoaders.throttled = loader.newBuilder()
            .okHttpClient(
                client.newBuilder()
                    .dispatcher(Dispatcher().apply {
                        // Coil's newBuilder shares the memory and disk caches, so only the request
                        // pool differs: 4 in total and 2 per host, against 24 and 12. Each call to
                        // buildImageLoader replaces the global throttled loader.
                        maxRequests = 4
                        maxRequestsPerHost = 2
                    })
                    .build()
            )
            .build()
        return loader
    }

    /**
     * Sizes are logged before the delete, with bytes divided by 1_048_576, so 52_428_800 prints as
     * 50.0 MB. Compaction starts only after repository.deletePlaylist returns, and the returned
     * Job lets the caller wait for it.
     */
    suspend fun deletePlaylist(playlistId: Long): Job {
        val (dbBytes, walBytes) = compactor.storageSizes()
        Log.i(
            "TiviSync",
            "DELETE playlist $playlistId: db %.1f MB + wal %.1f MB".format(
                dbBytes / 1_048_576.0,
                walBytes / 1_048_576.0
            )
        )
        repository.deletePlaylist(playlistId) { preferences.onPlaylistDeleted(playlistId) }
        return scope.launch { compactor.compactAll() }
    }
}
