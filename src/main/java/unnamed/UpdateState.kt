package unnamed

import android.system.ErrnoException
import android.system.OsConstants
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject

/** What UpdateManager is doing, as the settings section and the update dialog show it. */
sealed interface UpdateState

/** No update address in this build: nothing to check. */
object Idle : UpdateState

/** Ready to check (the update address is set). */
object Error : UpdateState

object Checking : UpdateState

data class UpToDate(@JvmField val checkedAt: Long) : UpdateState

/** dismissed: Android's install screen was closed without installing. */
data class UpdateAvailable(@JvmField val info: UpdateInfo, @JvmField val dismissed: Boolean) : UpdateState

/** progress from 0 to 1, or -1 while the size is unknown. */
data class Downloading(@JvmField val info: UpdateInfo, @JvmField val progress: Float) : UpdateState

/** Android must first allow this app to install apps. */
data class PermissionRequired(@JvmField val update: UpdateInfo) : UpdateState

/** The APK is handed to Android's installer, which asks the user to confirm. */
data class InstallPending(@JvmField val info: UpdateInfo) : UpdateState

/** With info, "Try again" retries that update; without it, the check is repeated. */
data class CheckFailed(@JvmField val message: String, @JvmField val info: UpdateInfo?) : UpdateState

/** One release as the version file gives it; checksum is the APK's SHA-256 in lowercase hex. */
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val checksum: String,
    @JvmField val releaseNotes: String?,
)

object UpdateInfoParser {
    /**
     * The version file is JSON: versionCode, versionName, url (of the APK, absolute or relative to
     * the version file's [url]), sha256, notes. Null when a field is missing or malformed.
     */
    @JvmStatic
    fun parse(text: String, url: String): UpdateInfo? = try {
        val json = JSONObject(text)
        UpdateInfo(json.getLong("versionCode"), json.getString("versionName"),
            url.toHttpUrl().resolve(json.getString("url")).toString(), json.getString("sha256").lowercase(), json.optString("notes"))
    } catch (e: Exception) {
        null
    }
}

/** A download or hand-over failure whose message is shown as it is. */
class DownloadException(message: String) : IOException(message)

object StorageErrors {
    @JvmStatic
    fun isOutOfSpace(e: Throwable): Boolean = generateSequence(e) { it.cause }
        .any { it is ErrnoException && it.errno == OsConstants.ENOSPC || it.message?.contains("ENOSPC") == true }
}

/** The package installer's results, from UpdateInstallReceiver to UpdateManager. */
object InstallStatus {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
}

data object InstallSuccess

data class InstallFailure(@JvmField val reason: String)
