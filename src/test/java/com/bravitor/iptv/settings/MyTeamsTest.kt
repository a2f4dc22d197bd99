package com.bravitor.iptv.settings

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.IptvProvider
import unnamed.AppPreferences
import unnamed.MainViewModel
import unnamed.MyTeamsItem
import unnamed.PlaylistEntity
import unnamed.PlaylistType

/** My Teams as its screen joins it: a suggestion from the guide is added, kept, and its programme listed for Home. */
@RunWith(AppRunner::class)
class MyTeamsTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    @Test
    fun aTeamFromTheSuggestionsListsItsMatch() {
        runBlocking {
            val id = app.repository.upsertPlaylist(PlaylistEntity(0, "Demo", PlaylistType.XTREAM, IptvProvider.start(), "demo", "demo123", "", "", true, 0, 0, null, null, 0, 0, 0), true)
            app.repository.syncPlaylist(id, forced = true).getOrThrow()
        }
        val vm = MainViewModel(app)
        vm.teamQuery.value = "cup"
        for (i in 0..50) if (vm.teamSuggestions.value.isEmpty()) session.idle().also { Thread.sleep(100) }
        assertEquals(listOf("Cup Final"), vm.teamSuggestions.value)
        vm.addTeam(vm.teamSuggestions.value[0])
        for (i in 0..50) if (vm.pinnedItems.value.isEmpty()) session.idle().also { Thread.sleep(100) }
        assertEquals(listOf("Cup Final"), AppPreferences(app).myTeams.value)
        val match = vm.pinnedItems.value.single() as MyTeamsItem
        assertEquals(listOf("Goal TV", "Live now", "Goal TV \u00b7 Live now"), listOf(match.channel.channel.name, match.whenLabel, match.subtitle))
    }
}
