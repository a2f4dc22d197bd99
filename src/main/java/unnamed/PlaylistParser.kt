/*
 * Turns an M3U playlist stream into live-channel and VOD records, and returns the EPG URL, the
 * categories and the totals. Each line is read once. The #EXTM3U line supplies the EPG URL. An
 * #EXTINF line loads the current* variables and sets hasPendingMetadata. The next non-comment line
 * is the URL: it is classified as live or VOD, built into an entity from those variables, and
 * buffered. Full buffers are handed to the matching consumer as they fill. Leftovers are flushed
 * after the reader closes, and categories are then built from the groups in the order they were
 * first seen.
 */
package unnamed

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

object PlaylistParser {
    /**
     * Only quoted values match, so an unquoted attribute such as tvg-chno=5 is not captured. A
     * value cannot contain a double quote.
     */
    private val attributePattern = Regex("([a-zA-Z0-9_-]+)\\s*=\\s*\"([^\"]*)\"")
    private val videoExtensions = setOf(
        ".mp4", ".mkv", ".avi", ".mov", ".m4v", ".wmv", ".flv"
    )

    @JvmStatic
    fun parseAttributes(line: String): HashMap<String, String?> {
        val metadata = HashMap<String, String?>()
        val matcher = attributePattern.findAll(line)
        for (match in matcher) {
            val groups = match.groupValues
            val key = groups[1].lowercase(Locale.ROOT)
            val value = groups[2]
            metadata[key] = value
        }
        return metadata
    }

    suspend fun parsePlaylist(
        inputStream: InputStream,
        playlistId: Long,
        liveChannelBatchConsumer: suspend (List<ItemEntity>) -> Unit,
        movieBatchConsumer: suspend (List<VodEntry>) -> Unit
    ): ParsedPlaylist {
        // These variables hold the most recent #EXTINF metadata until a URL line uses it. Every
        // #EXTINF line overwrites all of them.
        var epgUrl: String? = null
        var currentName = ""
        var currentTvgId = ""
        var currentLogo = ""
        var currentGroup = "Uncategorized"
        var currentChno = 0
        var hasPendingMetadata = false

        var totalLive = 0
        var totalVod = 0

        // Each group name maps to the index at which it was first seen. The LinkedHashMap keeps
        // that order, and the index later becomes the category's sortOrder.
        val liveGroups = LinkedHashMap<String, Int>()
        val vodGroups = LinkedHashMap<String, Int>()

        // Entries are handed to the consumers in batches of 500.
        val liveChannelBatch = ArrayList<ItemEntity>(500)
        val movieBatch = ArrayList<VodEntry>(500)
        val keyEncoder = KeyEncoder(5.toByte())

        // Any BOM is stripped before UTF-8 decoding so the first line still starts with #EXTM3U.
        // The use block closes the reader and, through it, the input stream.
        BufferedReader(InputStreamReader(BomStreams.strip(inputStream), Charsets.UTF_8), 65536).use { reader ->
            reader.lineSequence().forEach { rawLine ->
                val line = rawLine.trim()
                // Blank lines are skipped without clearing pending metadata, so an #EXTINF can be
                // separated from its URL by empty lines.
                if (line.isEmpty()) return@forEach

                if (line.startsWith("#EXTM3U", ignoreCase = true)) {
                    val metadata = parseAttributes(line)
                    // url-tvg wins over x-tvg-url, which wins over tvg-url. A later #EXTM3U line
                    // replaces the value, possibly with null.
                    epgUrl =
                        metadata["url-tvg"] ?: metadata["x-tvg-url"] ?: metadata["tvg-url"]
                } else if (line.startsWith("#EXTINF", ignoreCase = true)) {
                    val metadata = parseAttributes(line)
                    // The name is whatever follows the first comma after the last quoted attribute.
                    val commaIndex = line.indexOf(',', attributePattern.findAll(line).lastOrNull()?.let { it.range.last + 1 } ?: 0)

                    // If there is no comma, or the comma is the last character, the name falls
                    // back to tvg-name and then to "Unknown Channel".
                    val extractedName = if (commaIndex >= 0 && commaIndex + 1 < line.length) {
                        line.substring(commaIndex + 1).trim()
                    } else {
                        ""
                    }

                    currentTvgId = (metadata["tvg-id"] ?: "").trim().lowercase(Locale.ROOT)
                    currentLogo = (metadata["tvg-logo"] ?: "").trim()
                    val rawGroup = (metadata["group-title"] ?: "").trim()
                    currentGroup = if (rawGroup.isEmpty()) "Uncategorized" else rawGroup

                    // A missing or non-numeric tvg-chno becomes 0, which later triggers automatic
                    // numbering.
                    currentChno = (metadata["tvg-chno"] ?: "").toIntOrNull() ?: 0
                    currentName = extractedName.ifEmpty {
                        (metadata["tvg-name"] ?: "Unknown Channel").trim()
                    }

                    // This flag lets only the first non-comment line after an #EXTINF become an
                    // entry. URL lines without a preceding #EXTINF are ignored.
                    hasPendingMetadata = true
                } else if (!line.startsWith("#") && hasPendingMetadata) {
                    // A URL counts as VOD when it has a movie path or ends in a video extension.
                    val lowerUrl = line.lowercase(Locale.ROOT)
                    val isVod = lowerUrl.contains("/movie/") ||
                            videoExtensions.any { lowerUrl.substringBefore('?').endsWith(it) }

                    if (isVod) {
                        val groupKey = currentGroup.lowercase(Locale.ROOT)
                        // putIfAbsent keeps a group's first index even when the group recurs later
                        // in the file.
                        vodGroups.putIfAbsent(currentGroup, vodGroups.size)
                        val movieCategoryId = "${playlistId}_VOD_$groupKey"

                        val fingerprint = keyEncoder.encode(line)
                        // This is the text after the last dot of the URL's last path segment, without its query, or
                        // "mp4" if there is no dot, cut to 8 characters. For example,
                        // "…/a.MKV?t=1" gives "mkv".
                        val mimeType = lowerUrl.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "mp4").take(8)

                        movieBatch.add(
                            VodEntry(
                                id = "${playlistId}_vod_$fingerprint",
                                playlistId = playlistId,
                                categoryId = movieCategoryId,
                                categoryName = currentGroup,
                                name = currentName,
                                streamId = fingerprint,
                                streamUrl = line,
                                containerExtension = mimeType,
                                posterUrl = currentLogo,
                                "",
                                "",
                                currentGroup,
                                "",
                                0L
                            )
                        )

                        totalVod++
                        if (movieBatch.size >= 500) {
                            // A copy is passed so that clearing the buffer afterwards does not
                            // empty the list the consumer received.
                            movieBatchConsumer(movieBatch.toList())
                            movieBatch.clear()
                        }
                    } else {
                        val groupKey = currentGroup.lowercase(Locale.ROOT)
                        liveGroups.putIfAbsent(currentGroup, liveGroups.size)
                        val liveCategoryId = "${playlistId}_LIVE_$groupKey"

                        // A channel without a positive tvg-chno is numbered by its one-based
                        // position among live entries. For example, the third live entry without
                        // tvg-chno gets 3. The last constructor argument, totalLive, is its
                        // zero-based position.
                        val channelNumber = if (currentChno > 0) currentChno else totalLive + 1
                        val fingerprint = keyEncoder.encode(line)

                        liveChannelBatch.add(
                            ItemEntity(
                                "${playlistId}_live_$fingerprint",
                                playlistId,
                                liveCategoryId,
                                currentGroup,
                                currentName,
                                channelNumber,
                                line,
                                fingerprint,
                                currentTvgId,
                                currentLogo,
                                totalLive
                            )
                        )

                        totalLive++
                        if (liveChannelBatch.size >= 500) {
                            liveChannelBatchConsumer(liveChannelBatch.toList())
                            liveChannelBatch.clear()
                        }
                    }

                    // Clearing the flag means a second URL line needs its own #EXTINF before it is
                    // parsed.
                    hasPendingMetadata = false
                }
            }
        }

        // This flushes the remainder of fewer than 500 entries after the whole stream has been
        // read.
        if (liveChannelBatch.isNotEmpty()) {
            liveChannelBatchConsumer(liveChannelBatch.toList())
        }
        if (movieBatch.isNotEmpty()) {
            movieBatchConsumer(movieBatch.toList())
        }

        // These ids use the same "{playlistId}_LIVE_{lowercased group}" form as each channel's
        // categoryId, so channels and categories link up.
        val liveCategories = liveGroups.map { (groupName, index) ->
            val key = groupName.lowercase(Locale.ROOT)
            CategoryItem(
                id = "${playlistId}_LIVE_$key",
                playlistId = playlistId,
                type = "LIVE",
                rawId = key,
                name = groupName,
                sortOrder = index
            )
        }

        val vodCategories = vodGroups.map { (groupName, index) ->
            val key = groupName.lowercase(Locale.ROOT)
            CategoryItem(
                id = "${playlistId}_VOD_$key",
                playlistId = playlistId,
                type = "VOD",
                rawId = key,
                name = groupName,
                sortOrder = index
            )
        }

        // A blank or missing EPG URL is returned as null.
        return ParsedPlaylist(
            epgUrl = if (epgUrl.isNullOrBlank()) null else epgUrl,
            liveCategories = liveCategories,
            vodCategories = vodCategories,
            totalLiveChannels = totalLive,
            totalVodMovies = totalVod
        )
    }
}
