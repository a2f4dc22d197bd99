package com.bravitor.iptv.settings

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppPreferences
import unnamed.ChannelEpgMatchJob
import unnamed.MainViewModel
import unnamed.MyTeamsItem
import unnamed.ProgramMatch
import unnamed.TeamSearchIndex
import unnamed.TextNormalizer

/** My Teams as its screen joins it: a team of the database that the guide names is suggested, added, kept, and its programme listed for Home. */
@RunWith(AppRunner::class)
class MyTeamsTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    @Test
    fun aTeamFromTheSuggestionsListsItsMatch() {
        app.addDemoPlaylist(forced = true)
        val vm = MainViewModel(app)
        vm.teamQuery.value = "arsenal"
        for (i in 0..50) if (vm.teamSuggestions.value.isEmpty()) session.idle().also { Thread.sleep(100) }
        // The team database's team that the guide names comes first, then the guide's titles holding the text.
        assertEquals(listOf("Arsenal", "Arsenal v Chelsea"), vm.teamSuggestions.value)
        vm.addTeam(vm.teamSuggestions.value[0])
        for (i in 0..50) if (vm.pinnedItems.value.isEmpty()) session.idle().also { Thread.sleep(100) }
        assertEquals(listOf("Arsenal"), AppPreferences(app).myTeams.value)
        val match = vm.pinnedItems.value.single() as MyTeamsItem
        assertEquals(listOf("Goal TV", "Arsenal v Chelsea", false), listOf(match.channel.channel.name, match.title, match.isLive))
        assertTrue(match.whenLabel, match.whenLabel.startsWith("in "))
    }

    /** A lone team name counts only beside another team or a league named in the title (the team database ships with the app). */
    @Test
    fun aLoneTeamNameNeedsAnotherTeamOrItsLeague() {
        val index = TeamSearchIndex(runBlocking { MainViewModel(app).entitySource.await() }, listOf("Arsenal"))
        val picks = { title: String -> TeamSearchIndex.resolve(index, TextNormalizer.filter(TextNormalizer.tokenize(title)), null, 6).picks }
        assertEquals(listOf(listOf("Arsenal"), listOf("Arsenal"), listOf()),
            listOf(picks("Arsenal v Chelsea"), picks("Premier League: Arsenal"), picks("Arsenal Stories")))
    }

    /** A channel's guide offset widens the match window by as much and moves its programmes with it. */
    @Test
    fun aGuideOffsetWidensTheWindow() {
        val id = app.addDemoPlaylist(forced = true)
        val index = TeamSearchIndex(runBlocking { MainViewModel(app).entitySource.await() }, listOf("Cup Final"))
        val later = System.currentTimeMillis() + 5 * 3_600_000L
        @Suppress("UNCHECKED_CAST")
        val find = { offsets: Map<String, Int> -> runBlocking(Dispatchers.IO) { (ChannelEpgMatchJob(app.repository, id, false, index, offsets, later, null) as suspend CoroutineScope.() -> List<ProgramMatch>)(this) } }
        assertEquals(listOf<ProgramMatch>(), find(emptyMap()))
        val match = find(mapOf("${id}_live_103" to 300)).single()
        assertEquals(listOf("Goal TV", "Cup Final", true), listOf(match.program.channel.name, match.title, match.endTime!! > later))
    }
}
