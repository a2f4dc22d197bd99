/*
 * Drives MainActivity through AppSession: boot() starts the app, and run() takes text commands
 * such as "screen", "key ..." and "click ..." and returns text. The tests search that text for
 * rail labels with their "focused" or "selected" marks. Which screen is showing is read from the
 * MainViewModel's currentScreen.
 */
package com.bravitor.iptv

import com.bravitor.iptv.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.MainViewModel
import unnamed.Screen

/** The main shell through MainActivity: the rail and Back. */
@RunWith(AppRunner::class)
class ShellTest {
    private val session = AppSession()
    /**
     * A getter, so it fetches the view model of whatever activity the session holds at the moment
     * of the call. The cast fails unless boot() has left a MainActivity there.
     */
    private val vm: MainViewModel get() = (session.activity as MainActivity).getViewModel()

    @Test
    fun opensOnHomeWithTheRail() {
        session.boot()
        val screen = session.run("screen")
        assertTrue(screen, screen.contains("\"Home\" focused selected") && screen.contains("\"Live TV\"") && screen.contains("\"Settings\""))
    }

    @Test
    fun theRailMovesBetweenScreens() {
        session.boot()
        // From Home, one step down the rail followed by select lands on Live TV, so Live TV sits
        // directly below Home in the rail.
        session.run("key DPAD_DOWN")
        session.run("key DPAD_CENTER")
        assertEquals(Screen.LIVE_TV, vm.currentScreen.value)
        session.run("click Series")
        assertTrue(session.run("screen").contains("\"Series\" selected"))
    }

    @Test
    fun backOnHomeAsksToExit() {
        session.boot()
        session.run("click Movies")
        // The first Back from Movies returns to Home; only a second Back, pressed on Home, brings
        // up the exit prompt.
        session.run("key BACK")
        assertEquals(Screen.HOME, vm.currentScreen.value)
        session.run("key BACK")
        assertTrue(session.run("screen").contains("\"Exit the app?\""))
        session.run("click Exit")
        assertTrue(session.activity!!.isFinishing)
    }
}
