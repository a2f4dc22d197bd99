/*
 * Walks from Live TV's TV Guide tab into the full guide screen with text commands and checks that
 * programme titles appear. It then filters with the guide's search field and picks a channel. The
 * choice is confirmed through the activity's view model, not the screen.
 */
package com.bravitor.iptv.live

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.ui.MainActivity
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.MainViewModel

/** Live TV's TV Guide tab and the EPG guide screen on the stand-in's playlist. */
@RunWith(AppRunner::class)
class GuideTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    @Test
    fun theGuidesListProgrammesAndOpenAChannel() {
        app.addDemoPlaylist(forced = true)
        session.boot()
        session.run("click Live TV")
        session.run("click TV Guide")
        session.run("wait 500")
        val tab = session.run("screen")
        assertTrue(tab, "Headlines" in tab && "World Report" in tab)
        session.run("click Full TV guide")
        session.run("wait 500")
        assertTrue("World Report" in session.run("screen"))
        session.run("click #epgSearch")
        session.run("type goal")
        val found = session.run("screen")
        // The search for goal must keep Goals of the Week and hide World Report.
        assertTrue(found, "Goals of the Week" in found && "World Report" !in found)
        session.run("click Goal TV")
        val vm: MainViewModel = (session.activity as MainActivity).getViewModel()
        // The click counts only if the view model's current channel is now Goal TV.
        assertEquals("Goal TV", vm.currentChannel.value?.channel?.name)
    }
}
