/*
 * Drives the running app through an AppSession with text commands (click, key, wait, screen) and
 * checks the channel options dialog against the screen dump that screen returns. Each test calls
 * openOptions first, because it loads the demo playlist, boots, moves focus onto a channel row and
 * presses Menu. It also returns that row's programme title, so later checks can find the same row
 * again. The tests cover marking a favourite with a guide offset, a database write that fails, and
 * clearing favourites.
 */
package com.bravitor.iptv.live

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import com.bravitor.iptv.ui.MainActivity
import com.bravitor.iptv.addDemoPlaylist
import unnamed.ScreenActions

/** The channel options dialog, opened with Menu on a Live TV channel row as a remote does. */
@RunWith(AppRunner::class)
class ChannelOptionsTest {
    private val session = AppSession()
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    /** Live TV on the stand-in's playlist, a channel row focused (through the Kids group) and its options open; its programme on now. */
    private fun openOptions(): String {
        // The playlist is added before boot, so the app starts with it already present.
        app.addDemoPlaylist(forced = true)
        session.boot()
        for (cmd in listOf("click Live TV", "wait 1000", "key DPAD_RIGHT") + List(4) { "key DPAD_DOWN" } + listOf("key DPAD_RIGHT")) {
            session.run(cmd)
            session.run("screen")
        }
        // A programme row is recognised by the en dash between its times; the focused one is read
        // before Menu opens the dialog over it.
        val focused = session.run("screen").lines().first { "focused" in it && " \u2013 " in it }
        session.run("key MENU")
        // For a dumped line such as "20:00 – 21:00  Headlines" focused, the text after the last
        // double space is Headlines" focused, and cutting at the quote leaves Headlines.
        return focused.substringAfterLast("  ").substringBefore('"')
    }

    private fun row(screen: String, programme: String) = screen.lines().first { " \u2013 " in it && programme in it }

    /**
     * The 20 characters before the final double space hold the row's time range, so comparing them
     * shows whether the offset moved the programme.
     */
    private fun times(row: String) = row.substringBeforeLast("  ").takeLast(20)

    @Test
    fun optionsMarkAFavouriteAndMoveTheGuide() {
        val programme = openOptions()
        val before = row(session.run("screen"), programme)
        session.run("click Add to favorites")
        session.run("click +15 min")
        val dialog = session.run("screen")
        // While the dialog is still open, the favourite label must have flipped to Remove and the
        // offset must show as Now: +15 min.
        assertTrue(dialog, "Remove from favorites" in dialog && "Now: +15 min" in dialog)
        val after = row(dialog, programme)
        assertTrue(after, "\u2605" in after && times(after) != times(before))
        session.run("click Done")
        session.run("click Favorites")
        session.run("wait 500")
        val favorites = session.run("screen").lines().filter { " \u2013 " in it }
        // Only the one channel that was marked may be listed under Favorites.
        assertEquals(favorites.toString(), 1, favorites.size)
        assertTrue(favorites[0], programme in favorites[0])
    }

    @Test
    fun aFailedFavouriteWriteIsUndoneWithAMessage() {
        openOptions()
        // This trigger aborts every insert into user_item_states, so the favourite write fails
        // inside SQLite itself.
        app.database.openHelper.writableDatabase.execSQL(
            "CREATE TRIGGER no_states BEFORE INSERT ON user_item_states BEGIN SELECT RAISE(ABORT, 'disk full'); END"
        )
        session.run("click Add to favorites")
        session.run("wait")
        val screen = session.run("screen")
        // The label still reads Add and no star shows, so the mark was taken back after the failed
        // write.
        assertTrue(screen, "Add to favorites" in screen && "\u2605" !in screen)
        assertEquals("Couldn't save the favorite. Try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearingFavouritesTakesTheStarOff() {
        openOptions()
        session.run("click Add to favorites")
        session.run("click Done")
        // The test calls ScreenActions with the activity's view model and 26, then expects neither
        // a star nor Favorites on screen once work settles.
        ScreenActions((session.activity as MainActivity).getViewModel(), 26).invoke()
        session.run("wait")
        val screen = session.run("screen")
        assertTrue(screen, "\u2605" !in screen && "Favorites" !in screen)
    }
}
