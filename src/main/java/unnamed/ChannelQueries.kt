package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.bravitor.iptv.data.db.BraviTorDatabase

/** ChannelEpgMatchJob's channel lookups. */
class ChannelQueries(@JvmField val database: BraviTorDatabase) {
    /** The playlist's channels (with favourite and last watched) that the clause picks, not in hidden categories, in locked ones only with showLocked. */
    fun query(playlistId: Long, showLocked: Boolean, where: String, args: List<*>): List<ChannelState> = database.channelDao().findWithStateRaw(SimpleSQLiteQuery(
        "SELECT c.*, COALESCE(s.isFavorite, 0) AS isFavorite, COALESCE(s.lastWatchedAtMs, 0) AS lastWatchedAtMs FROM channels c " +
            "LEFT JOIN user_item_states s ON c.id = s.itemKey LEFT JOIN category_prefs p ON p.id = c.categoryId " +
            "WHERE c.playlistId = ? AND COALESCE(p.hidden, 0) = 0 AND (? = 1 OR COALESCE(p.locked, 0) = 0) AND (" + where + ")",
        (listOf(playlistId, if (showLocked) 1 else 0) + args).toTypedArray()))

    companion object {
        @JvmStatic fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")
    }
}
