package unnamed

import java.text.Normalizer
import java.util.Locale

/** My Teams' text: names, titles and channel names as lower-case tokens without accents ("|" kept as a token). */
object TextNormalizer {
    /** Letters that lose more than an accent. */
    @JvmField val CHAR_REPLACEMENTS: Map<Char, String> = mapOf('ß' to "ss", 'æ' to "ae", 'ø' to "o", 'œ' to "oe", 'ł' to "l", 'đ' to "d", 'ı' to "i", '&' to " and ")
    /** Tokens that only tell a stream's format. */
    private val FORMAT_TAGS = setOf("hd", "fhd", "uhd", "sd", "4k", "hevc", "h265", "1080p", "720p", "50fps", "raw", "backup")

    @JvmStatic fun normalize(text: String): String = Normalizer.normalize(text.lowercase(Locale.ROOT), Normalizer.Form.NFD)
        .replace(Regex("\\p{Mn}+"), "").replace(Regex("[^\\p{L}\\p{N}|+]+"), " ").replace("|", " | ").trim()

    @JvmStatic fun tokenize(text: String): ArrayList<String> = ArrayList(normalize(text.map { CHAR_REPLACEMENTS[it.lowercaseChar()] ?: it.toString() }
        .joinToString("").replace("@", " vs ")).split(' ').filter { it.isNotEmpty() && it != "+" })

    @JvmStatic fun join(tokens: List<String>): String = tokens.joinToString(" ")

    @JvmStatic fun filter(tokens: List<String>): ArrayList<String> = ArrayList(tokens.filter { it !in FORMAT_TAGS })

    /**
     * TeamSearchIndex's matcher (the first commit's DispatchTask kind 16): of each chosen name and
     * its aliases, the longest token of three or more characters that is no stop word (held by
     * the name as written); a keyword holding another is dropped. ChannelEpgMatchJob looks these up.
     */
    @JvmStatic fun keywords(index: TeamSearchIndex): List<String> {
        val keys = index.aliases.values.flatMap { it as List<*> }.mapNotNull { d ->
            val tokens = tokenize(d as String)
            if (join(tokens).isBlank()) return@mapNotNull null
            val picked = tokens.filter { it !in TeamSearchIndex.STOP_WORDS && it.length >= 3 }
                .ifEmpty { tokens.filter { it !in TeamSearchIndex.STOP_WORDS } }.ifEmpty { tokens }
            picked.filter { d.lowercase(Locale.ROOT).contains(it) }.ifEmpty { picked }.maxByOrNull { it.length }
        }.distinct()
        return keys.filter { k -> keys.none { it != k && k.contains(it) } }
    }
}

/** Word lists of the match step (ChannelEpgMatchJob). */
object ChannelKeywords {
    /** Words that name no team: a title made only of these matches nothing. */
    @JvmField val IGNORED_WORDS: Set<String> = KnownTokens.all + setOf("|", "live", "news", "highlights", "replay", "preview", "review", "studio", "show", "today", "tonight", "a", "of", "in", "at")
    /** In a channel name, a feed for one event. */
    @JvmField val EVENT_WORDS = setOf("ppv", "event", "events", "match", "matchday", "fixture", "game", "fight")
    /** In a channel name, a sports channel. */
    @JvmField val SPORT_WORDS = setOf("sport", "sports", "football", "soccer", "basketball", "hockey", "baseball", "rugby", "cricket", "tennis", "nba", "nfl", "nhl", "mlb", "epl", "mls")
    /** What a channel named after an event holds (its name is searched with SQL LIKE). */
    @JvmField val CHANNEL_PREFIXES = listOf("ppv", "event", "match", "game", "sport", "nba", "nfl", "nhl", "mlb", "epl", "mls")
    /** A clock time, "20:45", "7.30 pm", "19h00": hour, minute, am/pm or empty. */
    @JvmField val CLOCK_TIME_PATTERN = Regex("\\b(\\d{1,2})[:.h](\\d{2})\\s*([ap]\\.?m\\.?|)", RegexOption.IGNORE_CASE)
    /** A whole hour with am/pm, "8pm": hour, am/pm. */
    @JvmField val HOUR_ONLY_PATTERN = Regex("\\b(\\d{1,2})\\s*([ap]\\.?m)\\b", RegexOption.IGNORE_CASE)

    @JvmStatic fun isIgnorable(tokens: List<*>): Boolean = tokens.all { it in IGNORED_WORDS || (it as String).all(Char::isDigit) }
}
