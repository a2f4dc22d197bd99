package unnamed

object UserAgents {
    /** The playlist's own User-Agent, else the one in the settings, else the app's. */
    @JvmStatic
    fun resolve(own: String?, fromSettings: String?): String = when {
        !own.isNullOrBlank() -> own.trim()
        !fromSettings.isNullOrBlank() -> fromSettings.trim()
        else -> "Mozilla/5.0 (Linux; Android 13; Android TV) TiviSurfer/1.0"
    }
}
