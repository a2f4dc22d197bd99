package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.webkit.URLUtil
import android.widget.Toast
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.update.UpdateInstallReceiver
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.OkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Finds, downloads and installs app updates.
 */
class UpdateManager(app: BraviTorApp, @JvmField val scope: CoroutineScope) {

    /** Address of the update feed. */
    private val updateUrl = "https://updates.example/version.json"

    @JvmField val repository: OkHttpClient = sharedHttpClient

    @JvmField val context: Context = app.applicationContext

    private val prefs: SharedPreferences = context.getSharedPreferences("bravitor_updates", Context.MODE_PRIVATE)

    /**
     * The feed address checked: the "update_url" setting where one is set (the start and the tests
     * set the stand-in's), else updateUrl unless that is the placeholder (the reserved .example
     * domain). Blank when there is none.
     */
    @JvmField val updateSource: String = prefs.getString("update_url", null)
        ?: updateUrl.takeUnless { Uri.parse(it).host.orEmpty().endsWith(".example") }.orEmpty()

    /**
     * A feed address that is not a URL leaves the manager in Idle ("isn't set up") from the start;
     * with one it is in Error, ready to check.
     */
    @JvmField val state: MutableStateFlow<UpdateState> = MutableStateFlow(
        if (URLUtil.isNetworkUrl(updateSource)) {
            Error
        } else {
            Idle
        },
    )
    val stateFlow: StateFlow<UpdateState> = state.asStateFlow()

    private val progress: MutableStateFlow<UpdateState?> = MutableStateFlow(null)
    val progressFlow: StateFlow<UpdateState?> = progress.asStateFlow()

    @Volatile
    @JvmField var activeSessionId: Int = PackageInstaller.SessionInfo.INVALID_ID

    private var installJob: Job? = null

    /** The manual check from Settings, at most one at a time. */
    @JvmField var checkJob: Job? = null

    init {
        // Checks once on startup (where an update address is set); a failed automatic check shows nothing.
        if (updateSource.isNotBlank()) scope.launch {
            checkForUpdate(automatic = true)
        }
        // Loads the stored preferences off the main thread.
        scope.launch(Dispatchers.IO) {
            prefs.getLong(KEY_LAST_CHECK_MS, 0L)
        }
        // Downloads left from an earlier run are removed.
        scope.launch(Dispatchers.IO, block = UpdateCacheJob(this, null, 0) as suspend CoroutineScope.() -> Unit)
        // The installer's result for the session handed over (UpdateInstallReceiver).
        scope.launch {
            InstallStatus.events.collect { event ->
                val info = (state.value as? InstallPending)?.info
                Log.i("TvPlayerUpdate", "install: $event")
                state.value = when {
                    event is InstallFailure -> CheckFailed("The update wasn't installed: ${event.reason}.", info)
                    else -> UpToDate(System.currentTimeMillis())
                }
            }
        }
    }

    @Throws(IOException::class)
    fun streamApkToSession(installer: PackageInstaller, id: Int, file: File) {
        val ctx = context
        // The session is closed by use only after commit has handed it to the installer.
        installer.openSession(id).use { session ->
            session.openWrite("bravitor.apk", 0, file.length()).use { out ->
                file.inputStream().use { input ->
                    val buffer = ByteArray(8 * 1024)
                    var bytes = input.read(buffer)
                    // read returns -1 only at end of stream. A zero-byte read just writes nothing
                    // and loops again.
                    while (bytes >= 0) {
                        out.write(buffer, 0, bytes)
                        bytes = input.read(buffer)
                    }
                }
                // Flushes the written bytes to disk before commit, so the installer sees the whole
                // file.
                session.fsync(out)
            }
            // The install result is broadcast to UpdateInstallReceiver in this package.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and later require an explicit mutability flag. Mutable lets the
                // installer add its status extras to the broadcast.
                PendingIntent.FLAG_MUTABLE
            } else {
                0
            }
            // The session id as request code keeps each session's broadcast distinct.
            // FLAG_UPDATE_CURRENT refreshes a matching one instead of reusing stale extras.
            val pending = PendingIntent.getBroadcast(
                ctx,
                id,
                Intent(ctx, UpdateInstallReceiver::class.java).setPackage(ctx.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or flags,
            )
            session.commit(pending.intentSender)
        }
    }

    /**
     * Downloads and installs the given update. Does nothing while an earlier
     * install job is still active. Without permission to install apps, asks
     * for it first instead.
     */
    fun install(info: UpdateInfo) {
        val job = installJob
        // Guards against a second install starting while one is still running.
        if (job?.isActive == true) return
        progress.value = null
        val f = state
        // canRequestPackageInstalls exists only from Android 8.0. Older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !context.packageManager.canRequestPackageInstalls()
        ) {
            Log.i("TvPlayerUpdate", "install: asking for permission to install apps")
            f.value = PermissionRequired(info)
            openInstallPermissionSettings()
            return
        }
        Log.i("TvPlayerUpdate", "install: downloading ${info.versionCode}")
        f.value = Downloading(info, -1f)
        installJob = scope.launch {
            try {
                val apk = withContext(Dispatchers.IO, UpdateCoroutine(this@UpdateManager, info, null, 0) as suspend CoroutineScope.() -> File)
                withContext(Dispatchers.IO, UpdateCoroutine(this@UpdateManager, apk, null, 1) as suspend CoroutineScope.() -> Unit)
                f.value = InstallPending(info)
            } catch (e: DownloadException) {
                f.value = CheckFailed(e.message!!, info)
            } catch (e: IOException) {
                Log.i("TvPlayerUpdate", "install failed: " + e.javaClass.simpleName)
                f.value = CheckFailed("Couldn't reach the update server. Try again later.", info)
            }
        }
    }

    /** Carries on with the update once Android allows this app to install apps. */
    fun resume(info: UpdateInfo) = install(info)

    /** Drops the update shown (Later, Close): back to the start state, the download removed. */
    fun reset() {
        installJob?.cancel()
        state.value = if (URLUtil.isNetworkUrl(updateSource)) Error else Idle
        scope.launch(Dispatchers.IO, block = UpdateCacheJob(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Opens the system screen that lets this app install apps and shows a
     * hint. Returns false when that screen can't be opened; the hint then
     * explains the way there by hand.
     */
    fun openInstallPermissionSettings(): Boolean {
        val ctx = context
        // The && short-circuits. Below Android 8.0 no activity is started, and the manual hint is
        // shown.
        val opened = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && try {
            // The application context is not an Activity, so the new-task flag is required.
            ctx.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:${ctx.packageName}"),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
        if (opened) {
            Toast.makeText(
                ctx,
                "Turn on TvPlayer in this list, then press Back. The update carries on by itself.",
                Toast.LENGTH_LONG,
            ).show()
        } else {
            Toast.makeText(
                ctx,
                "This TV can't open that screen directly. Go to Settings > Apps > " +
                    "Security & restrictions > Unknown sources and allow TvPlayer.",
                Toast.LENGTH_LONG,
            ).show()
        }
        return opened
    }

    /**
     * Fetches the latest version info and returns it when it is an update,
     * else null. An automatic check shows neither the checking state nor a
     * failure.
     */
    suspend fun checkForUpdate(automatic: Boolean): UpdateInfo? {
        val f = state
        // Kept so that a cancelled manual check can restore the earlier state.
        val previous = f.value
        if (!automatic) {
            f.value = Checking
        }
        // Catch order matters. Cancellation must be rethrown before the general Exception handler
        // could swallow it.
        return try {
            val latest = withContext(Dispatchers.IO, UpdateCacheJob(this, null, 2) as suspend CoroutineScope.() -> UpdateInfo?)
            // Only a version code above 4 counts as an update.
            val update = latest?.takeIf { it.versionCode > 4 }
            val checkedAt = System.currentTimeMillis()
            // The check time is stored only after a fetch that did not throw.
            prefs.edit().putLong(KEY_LAST_CHECK_MS, checkedAt).apply()
            f.value = if (update != null) {
                UpdateAvailable(update, false)
            } else {
                UpToDate(checkedAt)
            }
            update
        } catch (e: CancellationException) {
            // A cancelled check is not a failed one: put back what was shown before.
            if (!automatic) {
                f.value = previous
            }
            throw e
        } catch (e: Exception) {
            // Only the exception's type is logged.
            Log.i(
                "TvPlayerUpdate",
                "update check failed${if (automatic) " (automatic, not shown)" else ""}: " +
                    e.javaClass.simpleName,
            )
            if (!automatic) {
                f.value = CheckFailed("Couldn't reach the update server. Try again later.", null)
            }
            null
        }
    }

    companion object {
        /**
         * The same key is read at startup and written after each completed check.
         */
        private const val KEY_LAST_CHECK_MS = "last_check_ms"
    }
}
