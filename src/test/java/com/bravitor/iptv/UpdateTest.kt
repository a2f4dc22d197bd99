/*
 * Tests UpdateManager against a local UpdateServer, whose start() returns its base address, and
 * against Robolectric's PackageInstaller. Each test writes "update_url" into the
 * "bravitor_updates" preferences before building a manager. Installing finishes asynchronously, so
 * until() polls a condition for up to 30 seconds and, by default, drains the main looper between
 * polls. Results from the installer arrive as broadcasts to UpdateInstallReceiver. They either
 * move the manager's state on or are turned into InstallFailure messages published on
 * InstallStatus.events.
 */
package com.bravitor.iptv

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bravitor.iptv.update.UpdateInstallReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.UpdateServer
import unnamed.CheckFailed
import unnamed.Downloading
import unnamed.Idle
import unnamed.InstallFailure
import unnamed.InstallPending
import unnamed.InstallStatus
import unnamed.UpToDate
import unnamed.UpdateAvailable
import unnamed.UpdateManager
import unnamed.UpdateState

/** UpdateManager against the stand-in update server, and Robolectric's PackageInstaller as the device's. */
@RunWith(AppRunner::class)
class UpdateTest {
    private val app: BraviTorApp = ApplicationProvider.getApplicationContext()

    /** The manager with the "update_url" setting at the stand-in's version file NAME.json (none for null). */
    private fun manager(name: String?): UpdateManager {
        app.getSharedPreferences("bravitor_updates", 0).edit()
            .putString("update_url", name?.let { UpdateServer.start() + "/$it.json" }).commit()
        // The manager is given the application's coroutine scope to run its work in.
        return UpdateManager(app, app.scope)
    }

    private fun until(idle: Boolean = true, what: () -> Boolean) {
        // A 30-second deadline; once it passes, check throws IllegalStateException("timed out").
        val end = System.currentTimeMillis() + 30_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Draining the main looper lets posted work, such as broadcast delivery, run between
            // polls; idle = false leaves it alone.
            if (idle) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The !! turns a null result, meaning no update was offered, into a test failure.
     */
    private fun offered(m: UpdateManager) = runBlocking { m.checkForUpdate(automatic = false) }!!

    @Test
    fun checkSaysUpToDateOrOffersTheNewerVersion() {
        val current = manager("current")
        // "current.json" offers nothing newer, so the check returns null and the state becomes
        // UpToDate.
        assertEquals(null, runBlocking { current.checkForUpdate(automatic = false) })
        assertTrue(current.state.value is UpToDate)
        val m = manager("version")
        val info = offered(m)
        // "version.json" offers version code 5, named "1.3.0", with these release notes.
        assertEquals(listOf(5L, "1.3.0", "Faster guide loading."), listOf(info.versionCode, info.versionName, info.releaseNotes))
        assertEquals(UpdateAvailable(info, false), m.state.value)
        // A manual check also stores the time it ran under "last_check_ms".
        assertTrue(app.getSharedPreferences("bravitor_updates", 0).getLong("last_check_ms", 0) > 0)
    }

    @Test
    fun installDownloadsVerifiesAndHandsTheApkToTheInstaller() {
        // Makes Robolectric's package manager report that this app may request package installs.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val m = manager("version")
        val info = offered(m)
        val seen = java.util.concurrent.CopyOnWriteArrayList<UpdateState>()
        // The unconfined collector runs on whichever thread emits and appends every state it sees.
        // A CopyOnWriteArrayList is used because the test thread reads the list while states are
        // being added.
        app.scope.launch(Dispatchers.Unconfined) { m.state.collect { seen += it } }
        m.install(info)
        // The main looper waits: Robolectric's installer answers the commit at once (without a status).
        until(idle = false) { seen.lastOrNull() is InstallPending }
        // A state flow keeps only the latest value, so the collector may miss the first progress step.
        assertEquals(listOf(Downloading(info, 1f), InstallPending(info)), seen.takeLast(2))
        // The manager keeps the id of the installer session it opened, and that session names this
        // app's package.
        assertEquals(app.packageName, app.packageManager.packageInstaller.getSessionInfo(m.activeSessionId)!!.appPackageName)

        // Plays the system's result broadcast; with STATUS_SUCCESS the manager's state moves on to
        // UpToDate.
        app.sendBroadcast(Intent(app, UpdateInstallReceiver::class.java).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        until { m.state.value is UpToDate }
    }

    @Test
    fun eachInstallerStatusGivesItsMessage() {
        val events = mutableListOf<Any>()
        app.scope.launch(Dispatchers.Unconfined) { InstallStatus.events.collect { events += it } }
        val statuses = listOf(-1, 2, 4, 5, 6, 7, 1, 1)
        statuses.forEachIndexed { i, status ->
            val intent = Intent(app, UpdateInstallReceiver::class.java).putExtra(PackageInstaller.EXTRA_STATUS, status)
            // Only the last broadcast carries a status message, and that text replaces the generic
            // "error 1".
            if (i == 7) intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_INTERNAL_ERROR")
            app.sendBroadcast(intent)
            // Idling after each send delivers that broadcast before the next is sent, so the
            // events arrive in list order.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Android didn't ask to confirm", "this device blocked it", "the file isn't a valid app",
            "it is signed with a different key than this TiviSurfer", "there isn't enough space",
            "it doesn't work on this device", "error 1", "INSTALL_FAILED_INTERNAL_ERROR").map(::InstallFailure), events)
    }

    @Test
    fun damagedDownloadIsRefused() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val m = manager("damaged")
        val info = offered(m)
        m.install(info)
        // "damaged.json" offers a file whose checksum does not match. The install ends in
        // CheckFailed that still carries the info, which the update section shows as "Try again".
        until { m.state.value is CheckFailed }
        assertEquals(CheckFailed("The download is damaged (its checksum doesn't match). Try again.", info), m.state.value)
    }

    @Test
    fun withoutAnAddressTheCheckIsNotSetUp() {
        val m = manager(null)
        // With no "update_url" stored, updateSource is empty and the state stays Idle, with no
        // check made.
        assertEquals("", m.updateSource)
        assertEquals(Idle, m.state.value)
    }
}
