/*
 * Boots the app and inserts two M3U playlists, with One active. It opens the Playlists screen and
 * clicks tagged card buttons: use on Two, then edit on One to rename it Uno, then delete on One.
 * After each round it reads the rows straight from the database.
 */
package com.bravitor.iptv.ui

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.BraviTorApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.PlaylistEntity
import unnamed.Screen

/** The Playlists screen's card actions through MainActivity: use, edit, delete. */
@RunWith(AppRunner::class)
class PlaylistActionsTest {
    @Test
    fun useEditAndDeleteAPlaylist() {
        val session = AppSession()
        session.boot()
        val db = (session.app as BraviTorApp).database
        runBlocking {
            db.playlistDao().insert(PlaylistEntity(1, "One", "M3U", "http://h/1.m3u", "", "", "", "", true, 0, 0, null, "", 0, 0, 0))
            db.playlistDao().insert(PlaylistEntity(2, "Two", "M3U", "http://h/2.m3u", "", "", "", "", false, 0, 0, null, "", 0, 0, 0))
        }
        (session.activity as MainActivity).getViewModel().navigateTo(Screen.PLAYLISTS)
        val shot = java.io.File.createTempFile("playlists", ".png").path
        // "click Playlist name" focuses the name field before "type Uno".
        for (line in listOf("wait", "shot $shot", "click #playlists:2:use", "wait", "click #playlists:1:edit", "wait", "click Playlist name",
                "wait", "type Uno", "wait", "click #playlists:1:edit:save", "wait 1000")) session.run(line)
        // An edit keeps the active playlist as it is.
        val rows = { runBlocking { db.playlistDao().getAll() }.sortedBy { it.id }.map { it.name + (if (it.isActive) "*" else "") } }
        // "Two*" shows that use moved the active flag from One to Two, and the rename left it
        // there.
        assertEquals(listOf("Uno", "Two*"), rows())
        // The delete tag is clicked twice with a wait between; after both clicks only Two is left,
        // still active.
        for (line in listOf("shot $shot", "click #playlists:1:delete", "wait", "click #playlists:1:delete", "wait 1000")) session.run(line)
        assertEquals(listOf("Two*"), rows())
    }
}
