/*
 * Builds a MainViewModel over the demo playlist, sets a parental PIN, and drives the category
 * manager through handler objects picked by number. It checks the order and visibility of
 * categories in the view model's flows. Sports stays out of channelGroups until the PIN is
 * submitted, and Kids stays out even then. On the movie side, the VOD rows are locked, shown
 * unlocked while the PIN holds, and locked again by ShellAction 17.
 */
package com.bravitor.iptv.settings

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import com.bravitor.iptv.addDemoPlaylist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.CategoryItem
import unnamed.FavoriteActionHandler
import unnamed.MainViewModel
import unnamed.ManagedCategory
import unnamed.PlaylistCallback
import unnamed.ShellAction

/** The category manager as the route joins it (FavoriteActionHandler 7/8, PlaylistCallback 14/17): locks, hides and moves show in Live TV and Movies. */
@RunWith(AppRunner::class)
class CategoryManagerTest {
    private val session = AppSession()
    /**
     * The app comes from the session, so the view model and the session share one application.
     */
    private val app = session.app as BraviTorApp

    @After
    fun close() = session.close()

    @Test
    fun lockedHiddenAndMovedCategoriesShowInTheBrowseScreens() {
        app.addDemoPlaylist(forced = true)
        val vm = MainViewModel(app)
        vm.changeSetting(vm.settings.value.copy(parentalPin = "1234"))
        // Each session.idle() lets the queued work settle before the flows are read; without it
        // the asserts could see the lists as they were before the change.
        session.idle()
        // row finds the manager row by category name; first() throws if no row has that name, and
        // any element that isn't a ManagedCategory fails the cast.
        fun row(name: String) = vm.m3uSources.value.first { (it as ManagedCategory).category.name == name }
        FavoriteActionHandler(vm, 7).invoke(row("Sports"), true)
        FavoriteActionHandler(vm, 8).invoke(row("Kids"), true)
        session.idle()
        PlaylistCallback(vm, 18).invoke(row("News"))
        session.idle()
        // The manager list keeps all three rows in their new order, while the browse list drops
        // both Sports and Kids.
        assertEquals(listOf("Sports", "News", "Kids"), vm.m3uSources.value.map { (it as ManagedCategory).category.name })
        assertEquals(listOf("News"), vm.channelGroups.value.map { (it as CategoryItem).name })
        vm.requestPin("Enter PIN to show locked categories") {}
        vm.submitPin("1234")
        session.idle()
        assertEquals(listOf("Sports", "News"), vm.channelGroups.value.map { (it as CategoryItem).name })
        PlaylistCallback(vm, 14).invoke("VOD")
        // These loops idle up to 20 times, first until the VOD list has two rows and then until
        // every row is locked; they never fail on their own, and the asserts after them do.
        repeat(20) { if (vm.vodSources.value.size < 2) session.idle() }
        PlaylistCallback(vm, 15).invoke(true)
        repeat(20) { if (vm.vodSources.value.any { !(it as ManagedCategory).pref.locked }) session.idle() }
        // Unlocked by the PIN: the browser opens the locked rows; locking again asks for it.
        assertEquals(listOf(false, false), vm.movieCategories.value.map { it.locked })
        ShellAction(vm, 17).invoke()
        session.idle()
        assertEquals(listOf(true, true), vm.movieCategories.value.map { it.locked })
    }
}
