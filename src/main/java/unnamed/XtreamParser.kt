package unnamed

import android.content.ContentValues
import android.content.Context
import android.util.JsonReader
import android.util.JsonToken
import android.util.Xml
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.net.ssl.SSLSocket
import org.xmlpull.v1.XmlPullParser

class XtreamParser {


    companion object {
        @JvmField
        val TYPE_ONE = XtreamParser(1)

        @JvmField
        val TYPE_TWO = XtreamParser(2)

        // ── URL helpers ───────────────────────────────────────────────────

        /** Strip whitespace, trailing slash, and helper suffixes the user pasted. */
        fun normalizeServerUrl(raw: String): String {
            var s = raw.replace("\\s+".toRegex(), "").trimEnd('/')
            if (s.endsWith("/player_api.php", ignoreCase = true)) {
                s = s.substring(0, s.length - "/player_api.php".length)
            } else if (s.endsWith("/get.php", ignoreCase = true)) {
                s = s.substring(0, s.length - "/get.php".length)
            }
            if (!s.startsWith("http://", ignoreCase = true) &&
                !s.startsWith("https://", ignoreCase = true)
            ) {
                // A value without a scheme defaults to plain http.
                s = "http://$s"
            }
            return s
        }

        fun buildApiUrl(
            server: String,
            username: String,
            password: String,
            action: String? = null,
            extra: String = ""
        ): String {
            val base = normalizeServerUrl(server)
            // The credentials are trimmed and form-encoded, so "a b&c" becomes "a+b%26c".
            val user = URLEncoder.encode(username.trim(), "UTF-8")
            val pass = URLEncoder.encode(password.trim(), "UTF-8")
            val url = StringBuilder("$base/player_api.php?username=$user&password=$pass")
            // action and extra are appended as given. extra must already be encoded "key=value"
            // pairs without a leading '&', e.g. "series_id=7".
            if (!action.isNullOrBlank()) url.append("&action=$action")
            if (extra.isNotBlank()) url.append("&$extra")
            return url.toString()
        }

        fun buildXmltvUrl(server: String, username: String, password: String): String {
            val base = normalizeServerUrl(server)
            val user = URLEncoder.encode(username.trim(), "UTF-8")
            val pass = URLEncoder.encode(password.trim(), "UTF-8")
            return "$base/xmltv.php?username=$user&password=$pass"
        }

        /** Trims and percent-encodes a credential for use as one URL path segment. */
        private fun pathSegment(value: String): String =
            URLEncoder.encode(value.trim(), "UTF-8").replace("+", "%20")

        // ── JSON parsing from streams ─────────────────────────────────────

        fun parseUserInfo(stream: InputStream): UserInfo {
            // A leading byte-order mark is dropped before JsonReader sees the first token.
            val readerJson = JsonReader(InputStreamReader(BomStreams.strip(stream), Charsets.UTF_8))
            var auth: String? = null
            var status = "Active"
            var exp = ""
            var maxConn = ""
            var activeCons = ""
            readerJson.use {
                // Lenient mode lets JsonReader accept loosely formed JSON, such as unquoted names
                // or single-quoted strings.
                readerJson.isLenient = true
                if (readerJson.peek() != JsonToken.BEGIN_OBJECT) {
                    throw ProviderException("Your provider sent an unexpected answer.")
                }
                readerJson.beginObject()
                while (readerJson.hasNext()) {
                    if (readerJson.nextName() == "user_info") {
                        if (readerJson.peek() == JsonToken.BEGIN_OBJECT) {
                            readerJson.beginObject()
                            while (readerJson.hasNext()) {
                                val field = readerJson.nextName()
                                when (field) {
                                    "auth" -> auth = readString(readerJson)
                                    "status" -> status = readString(readerJson)
                                    "exp_date" -> exp = readString(readerJson)
                                    "max_connections" -> maxConn = readString(readerJson)
                                    "active_cons" -> activeCons = readString(readerJson)
                                    else -> readerJson.skipValue()
                                }
                            }
                            readerJson.endObject()
                        } else {
                            readerJson.skipValue()
                        }
                    } else {
                        readerJson.skipValue()
                    }
                }
                readerJson.endObject()
            }

            // readString turns numbers and booleans into text, so both 0 and false arrive as
            // strings here. A missing auth field stays null and is not treated as a refusal.
            val isRefused = auth == "0" || auth.equals("false", ignoreCase = true)
            if (isRefused) {
                throw ProviderException("Your provider refused the login. Check the username and password, or whether the subscription has expired.")
            }
            // Status is trimmed and lowercased, so "Expired" and " expired " are both rejected.
            when (status.trim().lowercase(Locale.ROOT)) {
                "expired" -> throw ProviderException("Your subscription has expired. Renew it with your provider, then choose Sync now.")
                "disabled", "banned" -> throw ProviderException("Your provider has turned this account off.")
            }
            // A blank status is reported as "Active".
            return UserInfo(status.ifBlank { "Active" }, exp, maxConn, activeCons)
        }

        fun parseCategories(stream: InputStream, providerId: Long, type: String): ArrayList<CategoryItem> {
            val categories = ArrayList<CategoryItem>()
            val readerJson = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
            readerJson.use {
                readerJson.isLenient = true
                if (readerJson.peek() != JsonToken.BEGIN_ARRAY) {
                    throw ProviderException("Your provider sent an unexpected answer.")
                }
                readerJson.beginArray()
                while (readerJson.hasNext()) {
                    if (readerJson.peek() != JsonToken.BEGIN_OBJECT) {
                        readerJson.skipValue()
                        continue
                    }
                    readerJson.beginObject()
                    var id = ""
                    var name = ""
                    while (readerJson.hasNext()) {
                        when (readerJson.nextName()) {
                            "category_id" -> id = readString(readerJson)
                            "category_name" -> name = readString(readerJson)
                            else -> readerJson.skipValue()
                        }
                    }
                    readerJson.endObject()
                    if (id.isNotBlank() && name.isNotBlank()) {
                        // Blank ids or names are dropped. The position argument is
                        // categories.size, so positions run 0, 1, 2… over kept entries only.
                        categories += CategoryItem("${providerId}_${type}_$id", providerId, type, id, name, categories.size)
                    }
                }
                readerJson.endArray()
            }
            return categories
        }

        /** Runs [XtreamParser.parseEpgChannels] on [TYPE_ONE] with batches of 500. */
        suspend fun parseChannelGuide(
            stream: InputStream,
            windowStart: Long,
            windowEnd: Long,
            channelIndex: GuideFilter,
            channelLookup: EpgChannelLookup,
            offsetMinutes: Int,
            consumer: suspend (List<ProgramEntry>) -> Unit
        ): Int {
            return TYPE_ONE.parseEpgChannels(stream, windowStart, windowEnd, channelIndex, channelLookup, offsetMinutes, 500, consumer)
        }

        fun parseSeriesEpisodes(
            stream: InputStream,
            providerId: Long,
            xtreamSeriesId: String,
            server: String,
            username: String,
            password: String
        ): List<EpisodeItem> {
            val base = normalizeServerUrl(server)
            val episodes = ArrayList<EpisodeItem>()
            val reader = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
            reader.use {
                reader.isLenient = true
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    // A series answer that is not an object yields an empty list instead of an
                    // error, unlike the list parsers, which throw.
                    return emptyList()
                }
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() == "episodes") {
                        when (reader.peek()) {
                            JsonToken.BEGIN_OBJECT -> {
                                // Episodes grouped by season number.
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    // A non-numeric season key falls back to season 1. A
                                    // per-episode "season" field still overrides this hint.
                                    val seasonKey = reader.nextName().toIntOrNull() ?: 1
                                    parseEpisodes(reader, seasonKey, providerId, xtreamSeriesId, base, username, password, episodes)
                                }
                                reader.endObject()
                            }
                            JsonToken.BEGIN_ARRAY -> parseEpisodes(reader, 1, providerId, xtreamSeriesId, base, username, password, episodes)
                            else -> reader.skipValue()
                        }
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
            }
            // Episodes are ordered by season, then episode number. sortedWith is stable, so ties
            // keep the order they were read in.
            return episodes.sortedWith(compareBy({ it.seasonNumber }, { it.episodeNumber }))
        }

        /** Reads one array of episode objects into [episodes]. */
        @Throws(IOException::class)
        fun parseEpisodes(
            reader: JsonReader,
            seasonHint: Int,
            providerId: Long,
            xtreamSeriesId: String,
            base: String,
            username: String,
            password: String,
            episodes: ArrayList<EpisodeItem>
        ) {
            // A non-array value is skipped whole, so the reader stays aligned on the next name.
            if (reader.peek() != JsonToken.BEGIN_ARRAY) { reader.skipValue(); return }
            reader.beginArray()
            while (reader.hasNext()) {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) { reader.skipValue(); continue }
                reader.beginObject()
                var epId = ""
                var season = seasonHint
                var ext = "mp4"
                var epTitle = ""
                var plot = ""
                var episodeNum = 0
                var durationSecs = 0
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "container_extension" -> ext = readString(reader).ifBlank { "mp4" }
                        "episode_num" -> episodeNum = readString(reader).toIntOrNull() ?: 0
                        "season" -> season = readString(reader).toIntOrNull() ?: seasonHint
                        "id" -> epId = readString(reader)
                        "info" -> {
                            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                                reader.beginObject()
                                while (reader.hasNext()) {
                                    when (reader.nextName()) {
                                        "plot" -> plot = readString(reader)
                                        "duration_secs" -> durationSecs = readString(reader).toIntOrNull() ?: 0
                                        else -> reader.skipValue()
                                    }
                                }
                                reader.endObject()
                            } else {
                                reader.skipValue()
                            }
                        }
                        "title" -> epTitle = readString(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Episodes without an id are dropped. A blank title becomes "Episode N" using
                // episode_num, which defaults to 0.
                if (epId.isNotBlank()) {
                    episodes += EpisodeItem(
                        "${providerId}_ep_$epId",
                        xtreamSeriesId,
                        providerId,
                        season,
                        episodeNum,
                        epTitle.ifBlank { "Episode $episodeNum" },
                        "$base/series/${pathSegment(username)}/${pathSegment(password)}/$epId.$ext",
                        ext,
                        plot,
                        durationSecs.toLong()
                    )
                }
            }
            reader.endArray()
        }

        /** Reads any scalar as text; null and nested values become "". */
        @Throws(IOException::class)
        fun readString(reader: JsonReader): String {
            return when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                // Numbers are returned as their literal text, so 5 and "5" both yield "5".
                JsonToken.NUMBER -> reader.nextString()
                JsonToken.BOOLEAN -> reader.nextBoolean().toString()
                JsonToken.NULL -> {
                    reader.nextNull()
                    ""
                }
                else -> {
                    reader.skipValue()
                    ""
                }
            }
        }

        // ── XMLTV (EPG) ───────────────────────────────────────────────────

        fun parseXmltvTime(value: String?, withOffsetFormat: SimpleDateFormat, noOffsetFormat: SimpleDateFormat): Long {
            if (value.isNullOrBlank()) return 0L
            val v = value.trim()
            return try {
                // A sign plus at least 19 characters is taken to mean 14 time digits followed by a
                // signed four-digit offset, with or without a space between them. Any '-' counts,
                // so longer values carrying a hyphen also take this branch.
                if (v.length >= 19 && (v.contains('+') || v.contains('-'))) {
                    // Ensure a space between the 14-digit time and the offset.
                    val spaced = v.replace(Regex("(\\d{14})([+-]\\d{4})"), "$1 $2")
                    withOffsetFormat.parse(spaced)?.time ?: 0L
                } else {
                    // Times without an offset are read as UTC from their first 14 characters, and
                    // anything after those is ignored.
                    noOffsetFormat.parse(v.take(14))?.time ?: 0L
                }
            } catch (e: Exception) {
                // Unparseable or blank times become 0. In parseXmltv the offset is still added, so
                // a missing start becomes offsetMillis rather than 0.
                0L
            }
        }
    }

    @JvmField
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    suspend fun parseEpgChannels(
        stream: InputStream,
        windowStart: Long,
        windowEnd: Long,
        channelIndex: GuideFilter,
        channelLookup: EpgChannelLookup,
        offsetMinutes: Int,
        batchSize: Int,
        consumer: suspend (List<ProgramEntry>) -> Unit
    ): Int {
        val batch = ArrayList<ProgramEntry>(batchSize)
        var count = 0
        // Channels the current programme belongs to; set by the filter, read by the programme callback.
        var matched: List<String> = emptyList()
        // The Long literal keeps the product in Long range, so large minute offsets cannot
        // overflow Int.
        val offsetMillis = offsetMinutes * 60_000L
        parseXmltv(
            stream,
            offsetMillis,
            { id, names -> channelIndex.addChannel(id, names) },
            { channelId, _, _ ->
                matched = channelLookup.channelsFor(channelIndex, channelId)
                // Returning false leaves wanted false, so title and desc of programmes on
                // unmatched channels are never read.
                matched.isNotEmpty()
            },
            { _, start, stop, title, description ->
                // Keep only programs overlapping the window we care about.
                if (stop > windowStart && start < windowEnd) {
                    // One entry is added per matched channel, so count can exceed the number of
                    // programmes. The size check runs after the loop, so a batch may overshoot
                    // batchSize by up to matched.size - 1.
                    for (channel in matched) {
                        batch.add(ProgramEntry(channel, start, stop, title, description, channelLookup.playlistId))
                        count++
                    }
                    if (batch.size >= batchSize) {
                        // toList hands the consumer a copy, because batch is cleared and reused
                        // right after.
                        consumer(batch.toList())
                        batch.clear()
                    }
                }
            }
        )
        if (batch.isNotEmpty()) consumer(batch.toList())
        return count
    }

    suspend fun parseLiveStreams(
        stream: InputStream,
        providerId: Long,
        server: String,
        username: String,
        password: String,
        categoryNames: LinkedHashMap<String, String>,
        consumer: suspend (List<ItemEntity>) -> Unit
    ): Int {
        val base = normalizeServerUrl(server)
        val batch = ArrayList<ItemEntity>(500)
        var count = 0
        val reader = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
        suspend fun emit(ch: ItemEntity) {
            batch.add(ch)
            // Each full batch of 500 is handed off as a copy, and the remainder is flushed after
            // the array ends.
            if (batch.size >= 500) {
                consumer(batch.toList())
                batch.clear()
            }
        }
        reader.use {
            reader.isLenient = true
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                throw ProviderException("Your provider sent an unexpected answer.")
            }
            reader.beginArray()
            while (reader.hasNext()) {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue()
                    continue
                }
                reader.beginObject()
                var streamId = ""
                var categoryId = ""
                var name = ""
                var epgId = ""
                var icon = ""
                var number = 0
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "stream_id" -> streamId = readString(reader)
                        "num" -> number = readString(reader).toIntOrNull() ?: 0
                        "name" -> name = readString(reader)
                        "category_id" -> categoryId = readString(reader)
                        "epg_channel_id" -> epgId = readString(reader).trim().lowercase(Locale.ROOT)
                        "stream_icon" -> icon = readString(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Entries skipped here do not advance count, so numbering and sort order stay
                // contiguous over the channels actually emitted.
                if (streamId.isBlank() || name.isBlank()) continue
                // The key has the same shape as the ids parseCategories builds
                // ("{providerId}_{type}_{id}"), so categoryNames is looked up by those ids. An
                // unknown category falls back to "Uncategorized".
                val categoryKey = "${providerId}_LIVE_$categoryId"
                val catName = categoryNames[categoryKey] ?: "Uncategorized"
                emit(
                    ItemEntity(
                        "${providerId}_live_$streamId",
                        providerId,
                        categoryKey,
                        catName,
                        name,
                        if (number > 0) number else count + 1,
                        "$base/live/${pathSegment(username)}/${pathSegment(password)}/$streamId.ts",
                        streamId,
                        epgId,
                        icon,
                        count
                    )
                )
                count++
            }
            reader.endArray()
        }
        if (batch.isNotEmpty()) consumer(batch.toList())
        return count
    }

    suspend fun parseSeries(
        stream: InputStream,
        providerId: Long,
        categoryNames: LinkedHashMap<String, String>,
        consumer: suspend (List<SeriesItem>) -> Unit
    ): Int {
        val batch = ArrayList<SeriesItem>(500)
        var count = 0
        val reader = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
        suspend fun emit(item: SeriesItem) {
            batch.add(item)
            if (batch.size >= 500) {
                consumer(batch.toList())
                batch.clear()
            }
        }
        reader.use {
            reader.isLenient = true
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                throw ProviderException("Your provider sent an unexpected answer.")
            }
            reader.beginArray()
            while (reader.hasNext()) {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue()
                    continue
                }
                reader.beginObject()
                var seriesId = ""
                var cover = ""
                var rating = ""
                var plot = ""
                var genre = ""
                var releaseDate = ""
                var lastModifiedMillis = 0L
                var categoryId = ""
                var name = ""
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "rating" -> rating = readString(reader)
                        "series_id" -> seriesId = readString(reader)
                        "last_modified" -> lastModifiedMillis = (readString(reader).toLongOrNull() ?: 0L) * 1000L
                        "name" -> name = readString(reader)
                        "plot" -> plot = readString(reader)
                        "cover" -> cover = readString(reader)
                        "genre" -> genre = readString(reader)
                        "releaseDate" -> releaseDate = readString(reader)
                        "category_id" -> categoryId = readString(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (seriesId.isBlank() || name.isBlank()) continue
                val categoryKey = "${providerId}_SERIES_$categoryId"
                val categoryName = categoryNames[categoryKey] ?: "Series"
                emit(
                    SeriesItem(
                        "${providerId}_series_$seriesId",
                        providerId,
                        categoryKey,
                        categoryName,
                        name,
                        seriesId,
                        cover,
                        rating,
                        plot,
                        genre,
                        releaseDate,
                        lastModifiedMillis
                    )
                )
                count++
            }
            reader.endArray()
        }
        if (batch.isNotEmpty()) consumer(batch.toList())
        return count
    }

    suspend fun fetchEpgWindow(
        stream: InputStream,
        providerId: Long,
        offsetMinutes: Int,
        hoursAhead: Int,
        now: Long,
        consumer: suspend (List<ProgramEntry>) -> Unit
    ): Int {
        // The window reaches 4 hours back and hoursAhead forward. With hoursAhead 12, windowEnd is
        // now + 43,200,000 ms. The overlap test is strict, so a programme ending exactly at
        // windowStart is excluded.
        val windowStart = now - 4 * 60 * 60 * 1_000L
        val windowEnd = 3_600_000L * hoursAhead + now
        val batch = ArrayList<ProgramEntry>(1000)
        var total = 0
        val offsetMillis = offsetMinutes * 60_000L
        parseXmltv(
            stream,
            offsetMillis,
            null,
            { _, start, stop -> stop > windowStart && start < windowEnd },
            { channelId, start, stop, title, description ->
                batch.add(ProgramEntry(channelId, start, stop, title, description, providerId))
                total++
                if (batch.size >= 1000) {
                    consumer(batch.toList())
                    batch.clear()
                }
            }
        )
        if (batch.isNotEmpty()) consumer(batch.toList())
        return total
    }

    suspend fun parseVodStreams(
        stream: InputStream,
        providerId: Long,
        server: String,
        username: String,
        password: String,
        categoryNames: LinkedHashMap<String, String>,
        consumer: suspend (List<VodEntry>) -> Unit
    ): Int {
        val base = normalizeServerUrl(server)
        val batch = ArrayList<VodEntry>(500)
        var count = 0
        val reader = JsonReader(InputStreamReader(stream, Charsets.UTF_8))
        suspend fun emit(vod: VodEntry) {
            batch.add(vod)
            if (batch.size >= 500) {
                consumer(batch.toList())
                batch.clear()
            }
        }
        reader.use {
            reader.isLenient = true
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                throw ProviderException("Your provider sent an unexpected answer.")
            }
            reader.beginArray()
            while (reader.hasNext()) {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) {
                    reader.skipValue()
                    continue
                }
                reader.beginObject()
                var ext = "mp4"
                var name = ""
                var categoryId = ""
                var streamId = ""
                var icon = ""
                var rating = ""
                var addedMillis = 0L
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "container_extension" -> ext = readString(reader).ifBlank { "mp4" }
                        "rating" -> rating = readString(reader)
                        "stream_id" -> streamId = readString(reader)
                        "name" -> name = readString(reader)
                        "added" -> addedMillis = (readString(reader).toLongOrNull() ?: 0L) * 1000L
                        "category_id" -> categoryId = readString(reader)
                        "stream_icon" -> icon = readString(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (streamId.isBlank() || name.isBlank()) continue
                val categoryKey = "${providerId}_VOD_$categoryId"
                val categoryName = categoryNames[categoryKey] ?: "Movies"
                emit(
                    VodEntry(
                        "${providerId}_vod_$streamId",
                        providerId,
                        categoryKey,
                        categoryName,
                        name,
                        streamId,
                        "$base/movie/${pathSegment(username)}/${pathSegment(password)}/$streamId.$ext",
                        ext,
                        icon,
                        rating,
                        "",
                        categoryName,
                        "",
                        addedMillis
                    )
                )
                count++
            }
            reader.endArray()
        }
        if (batch.isNotEmpty()) consumer(batch.toList())
        return count
    }

    /**
     * Streams an XMLTV document. Channels are reported to [onChannel] with their display names;
     * each programme passing [filter] and carrying a title is reported to [onProgramme].
     */
    suspend fun parseXmltv(
        stream: InputStream,
        offsetMillis: Long,
        onChannel: ((String, List<String>) -> Unit)?,
        filter: (String, Long, Long) -> Boolean,
        onProgramme: suspend (String, Long, Long, String, String) -> Unit
    ) {
        val input = BomStreams.strip(stream)
        val parser = Xml.newPullParser()
        // With namespaces off, parser.name is the raw tag text, so the plain "programme" and
        // "channel" matches below work.
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false)
        // Not every pull parser supports the relaxed feature. When setFeature throws, parsing
        // carries on strictly.
        try { parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true) } catch (t: Throwable) {}
        parser.setInput(input, "UTF-8")

        var inChannel = false
        var channelId = ""
        val displayNames = ArrayList<String>(4)
        var wanted = false
        var programmeChannel = ""
        var startMillis = 0L
        var stopMillis = 0L
        var title = ""
        var description = ""
        // SimpleDateFormat holds mutable parse state, so each call builds its own pair. The "Z"
        // pattern reads the offset from the text itself, so the default time zone only matters on
        // the no-offset path, which is pinned to UTC.
        val withOffsetFormat = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        val noOffsetFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        input.use {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "programme" -> {
                            // The channel id is trimmed and lowercased the same way
                            // parseLiveStreams stores epg_channel_id, so lookups compare like with
                            // like.
                            programmeChannel = (parser.getAttributeValue(null, "channel") ?: "").trim().lowercase(Locale.ROOT)
                            // The offset shifts both start and stop, so a programme keeps its
                            // duration. For example, offsetMinutes 60 adds 3,600,000 ms to each.
                            startMillis = parseXmltvTime(parser.getAttributeValue(null, "start"), withOffsetFormat, noOffsetFormat) + offsetMillis
                            stopMillis = parseXmltvTime(parser.getAttributeValue(null, "stop"), withOffsetFormat, noOffsetFormat) + offsetMillis
                            title = ""
                            description = ""
                            wanted = filter(programmeChannel, startMillis, stopMillis)
                        }
                        "desc" -> if (wanted && description.isEmpty()) {
                            description = parser.nextText().trim()
                        }
                        "title" -> if (wanted && title.isEmpty()) {
                            title = parser.nextText().trim()
                        }
                        "channel" -> if (onChannel != null) {
                            inChannel = true
                            channelId = parser.getAttributeValue(null, "id") ?: ""
                            displayNames.clear()
                        }
                        "display-name" -> if (inChannel) {
                            val displayName = parser.nextText().trim()
                            if (displayName.isNotEmpty()) {
                                displayNames.add(displayName)
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    when (parser.name) {
                        "channel" -> if (inChannel) {
                            onChannel?.invoke(channelId, displayNames.toList())
                            inChannel = false
                        }
                        "programme" -> if (wanted) {
                            if (title.isNotEmpty()) {
                                onProgramme(programmeChannel, startMillis, stopMillis, title, description)
                            }
                            wanted = false
                        }
                    }
                }
                eventType = parser.next()
            }
        }
    }
}

/*
 * R8 merged these library members into the class (Compose Arrangement and ContentScale, OkHttp's
 * socket adapters and cipher suites, Okio ByteString, WorkManager's migrations); the real libraries
 * do their work. Kept here as they were, not built.
 *
class XtreamParser : ContentScaling, SocketAdapterFactory, ValueMapping, SchemaMigration,
    HorizontalArrangement, VerticalArrangement, LayoutMarker, ErrorContextElement, EmptyElement {
        // ── Byte and cipher helpers ───────────────────────────────────────

        fun decodeHex(hex: String): ByteSequence? {
            // Each output byte combines two characters, with the first shifted four bits left. An
            // odd length cannot be paired.
            if (hex.length % 2 == 0) {
                val size = hex.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val charIndex = index shl 1
                    val high = HexDigits.valueOf(hex[charIndex]) shl 4
                    bytes[index] = (HexDigits.valueOf(hex[charIndex + 1]) + high).toByte()
                }
                return ByteSequence(bytes)
            }
            Failures.illegalArgument("Unexpected hex string: $hex")
            return null
        }

        fun encodeUtf8(text: String): ByteSequence {
            val bytes = ByteSequence(text.toByteArray(Charsets.UTF_8))
            // The source text is kept alongside its encoded bytes.
            bytes.utf8 = text
            return bytes
        }

        fun registerCipher(javaName: String): CipherSpec {
            val cipher = CipherSpec(javaName)
            // Registering a name that is already present replaces the earlier entry.
            CipherSpec.instances[javaName] = cipher
            return cipher
        }

    constructor() {
        kind = 11
        HashSlots(16)
        SlotGroups.EMPTY
        IndexList()
    }

    constructor(context: Context) {
        kind = 29
        StateHolders.create(false)
    }

    override fun getMinimumFraction(): Float {
        return 0f
    }

    override fun matches(socket: SSLSocket): Boolean {
        // Only sockets whose class sits under this package prefix are matched.
        return socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")
    }

    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        when (kind.toInt()) {
            25 -> {
                // The high and low 32 bits of each size each hold a float. The larger of the two
                // ratios is chosen, so src 100 by 50 into dst 200 by 200 gives max(2, 4) = 4.
                val max = Math.max(
                    Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
                    Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt())
                )
                // The same float bits go into both halves, so both axes get one uniform scale.
                return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
            }
            26 -> {
                val fit = ScaleMath.fitScale(srcSize, dstSize)
                return (fit.toRawBits().toLong() shl 32) or (fit.toRawBits().toLong() and 0xffffffffL)
            }
            else -> {
                // Only shrink: a source that already fits keeps scale 1f by 1f.
                return if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt()) &&
                    Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
                ) {
                    4575657222473777152L
                } else {
                    val fit = ScaleMath.fitScale(srcSize, dstSize)
                    (fit.toRawBits().toLong() shl 32) or (fit.toRawBits().toLong() and 0xffffffffL)
                }
            }
        }
    }

    @Throws(NoSuchMethodException::class)
    override fun create(socket: SSLSocket): TlsSocketAdapter {
        val actualClass: Class<*> = socket.javaClass
        var current: Class<*>? = actualClass
        // Walks up the superclass chain until the simple name matches. If the top is reached
        // without a match, the AssertionError below ends the loop.
        while (current!!.simpleName != "OpenSSLSocketImpl") {
            current = current.superclass
            if (current == null) {
                throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $actualClass")
            }
        }
        return OpenSslSocketAdapter(current)
    }

    override fun placeHorizontally(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        // Kind 9 centres the items and every other kind spaces them apart, matching the toString
        // labels. The final flag is true only for right-to-left layouts.
        when (kind.toInt()) {
            9 -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                    HorizontalPlacer.placeCenter(totalSize, sizes, outPositions, false)
                } else {
                    HorizontalPlacer.placeCenter(totalSize, sizes, outPositions, true)
                }
            }
            else -> {
                if (layoutDirection == LayoutDirection.Ltr) {
                    HorizontalPlacer.placeSpaceBetween(totalSize, sizes, outPositions, false)
                } else {
                    HorizontalPlacer.placeSpaceBetween(totalSize, sizes, outPositions, true)
                }
            }
        }
    }

    override fun map(value: Long): Long {
        return value
    }

    override fun placeWithoutDirection(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        when (kind.toInt()) {
            // Without a layout direction, items are always placed left to right.
            9 -> HorizontalPlacer.placeCenter(totalSize, sizes, outPositions, false)
            else -> HorizontalPlacer.placeSpaceBetween(totalSize, sizes, outPositions, false)
        }
    }

    /** Looks up a cipher by name, also trying the TLS_/SSL_ twin before creating a new one. */
    @Synchronized
    fun cipherForName(javaName: String): CipherSpec {
        val instances = CipherSpec.instances
        var cipher = instances[javaName]
        if (cipher == null) {
            // A miss also tries the same suite under the other prefix. Whatever is found or
            // created is stored under the requested name, so the next lookup hits directly.
            cipher = instances[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_")) "TLS_" + javaName.substring(4)
                else javaName
            ]
            if (cipher == null) {
                cipher = CipherSpec(javaName)
            }
            instances[javaName] = cipher
        }
        return cipher
    }

    fun migrate(db: SqlDatabase) {
        when (kind.toInt()) {
            13 -> {
                // Only rows where both last_enqueue_time and interval_duration are nonzero get
                // period_count 1.
                db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0")
                val values = ContentValues(1)
                values.put("last_enqueue_time", System.currentTimeMillis())
                db.update(values, arrayOf<Any>())
            }
            else -> db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0")
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            9 -> "Arrangement#Center"
            10 -> "Arrangement#SpaceBetween"
            20 -> "Empty"
            21 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

 */
