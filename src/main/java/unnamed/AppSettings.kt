package unnamed

/**
 * The settings AppPreferences reads from "bravitor_prefs", in the order of its constructor call.
 * quietPeriodMinutes is "startup_grace_minutes": the background refresh waits that long after the
 * app was opened. userAgent is the default user agent, null when none is set.
 */
data class AppSettings(
    @JvmField val autoRefreshEnabled: Boolean,
    @JvmField val refreshIntervalHours: Int,
    @JvmField val wifiOnlyRefresh: Boolean,
    @JvmField val quietPeriodMinutes: Int,
    @JvmField val epgOffsetMinutes: Int,
    @JvmField val epgDaysAhead: Int,
    @JvmField val use24HourClock: Boolean,
    @JvmField val userAgent: String?,
    @JvmField val openLastChannelOnStart: Boolean,
    @JvmField val offerBackupStreams: Boolean,
    @JvmField val upDownChangesChannel: Boolean,
    @JvmField val invertChannelDirection: Boolean,
    @JvmField val parentalPin: String,
)
