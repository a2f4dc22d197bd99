package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The team database (`src/main/assets/teams.json`): teams with their aliases, league and sport; leagues' and sports' aliases. */
class TeamIndexSource(@JvmField val teams: List<TeamRecord>, @JvmField val leagues: List<LeagueInfo>, @JvmField val sports: List<SportInfo>) {
    /** The team whose name or an alias is the given name, ignoring case. */
    fun findTeam(name: String): TeamRecord? = teams.firstOrNull { t -> (t.aliases + t.name).any { it.equals(name, true) } }

    companion object {
        /** teams.json: {"sports": [{name, aliases}], "leagues": [{name, aliases}], "teams": [{name, league, sport, aliases}]}. */
        @JvmStatic fun parse(json: String): TeamIndexSource {
            val o = JSONObject(json)
            fun list(key: String) = o.optJSONArray(key).let { a -> List(a?.length() ?: 0) { a!!.getJSONObject(it) } }
            fun aliases(e: JSONObject) = e.optJSONArray("aliases") ?: JSONArray()
            fun strings(a: JSONArray) = ArrayList(List(a.length()) { a.getString(it) })
            return TeamIndexSource(
                list("teams").map { TeamRecord(it.getString("name"), it.optString("league").ifEmpty { null }, it.optString("sport").ifEmpty { null }, strings(aliases(it))) },
                list("leagues").map { LeagueInfo(it.getString("name"), strings(aliases(it))) },
                list("sports").map { SportInfo(it.getString("name"), strings(aliases(it))) })
        }
    }
}

class TeamRecord(@JvmField val name: String, @JvmField val league: String?, @JvmField val sport: String?, @JvmField val aliases: List<String>)

class LeagueInfo(@JvmField val name: String, @JvmField val aliases: ArrayList<String>)

class SportInfo(@JvmField val name: String, @JvmField val aliases: ArrayList<String>)

/** A team or chosen name in TeamSearchIndex, by its position in the index's entries. */
class IndexEntry(@JvmField val name: String, @JvmField val league: String?, @JvmField val sport: String?)

/** The entries sharing one token list. */
class IndexBucket(@JvmField val tokens: List<*>, @JvmField val indices: IntArray)

/** A bucket's tokens found in a query at start (inclusive) to end (exclusive). */
class Candidate(@JvmField val start: Int, @JvmField val end: Int, @JvmField val bucket: IndexBucket)

/** TeamSearchIndex.resolve's answer: how many matches counted and the chosen names they give. */
class TeamMatch(@JvmField val count: Int, @JvmField val picks: List<*>)

enum class ProgramKind { NONE, SPORTS, EVENTS }

/** A programme (fromGuide: an epg_programs row) or a channel named like an event feed that names chosen teams. */
class ProgramMatch(@JvmField val program: ChannelState, @JvmField val title: String, @JvmField val startTime: Long?, @JvmField val endTime: Long?,
    @JvmField val fromGuide: Boolean, @JvmField val teams: List<*>)

/** My Teams' rows are read for: the playlist, the teams, whether locked categories' channels count (the PIN), guide offsets by channel id. */
data class Session(val id: Long?, val channels: List<String>, val flag: Boolean, val params: Map<String, Int>)
