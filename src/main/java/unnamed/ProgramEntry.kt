package unnamed

/** A programme as the XMLTV parser hands it on: its guide channel key, times in ms, and text. */
data class ProgramEntry(
    val channelId: String,
    val start: Long,
    val stop: Long,
    val title: String,
    val description: String,
    val providerId: Long
)
