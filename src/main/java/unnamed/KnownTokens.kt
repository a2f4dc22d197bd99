package unnamed

/** Words that name no team on their own: a name made only of these isn't indexed (UiHelpers.isNumericVersion). */
object KnownTokens {
    @JvmField
    val all: Set<String> = setOf("fc", "cf", "sc", "ac", "afc", "club", "city", "united", "real", "the", "de", "and", "vs", "v")
}
