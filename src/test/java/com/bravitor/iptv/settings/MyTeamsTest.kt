package com.bravitor.iptv.settings

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppPreferences
import unnamed.MainViewModel
import unnamed.MyTeamsItem

/** My Teams as its screen joins it: a suggestion from the guide is added, kept, and its programme listed for Home. */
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
