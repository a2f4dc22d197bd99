package com.bravitor.iptv.settings

import com.bravitor.iptv.AppRunner
import com.bravitor.iptv.AppSession
import com.bravitor.iptv.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The shell's PIN dialog (GroupHeader.PinDialog on PinEntryContent's card): a wrong PIN is refused on the card, the right one (keyboard Done) unlocks. */
@RunWith(AppRunner::class)
class PinDialogTest {
    private val session = AppSession()

    @After
    fun close() = session.close()

    @Test
    fun aWrongPinIsRefusedOnTheCardAndTheRightOneUnlocks() {
        session.boot()
        val vm = (session.activity as MainActivity).getViewModel()
        vm.changeSetting(vm.settings.value.copy(parentalPin = "1234"))
        listOf("click Settings", "wait", "click Manage categories", "wait", "type 9999", "click OK", "wait").forEach { session.run(it) }
        assertTrue(session.run("screen").contains("\"Wrong PIN\""))
        listOf("type 1234", "key ENTER", "wait").forEach { session.run(it) }
        assertTrue(vm.parentalUnlocked.value)
        assertTrue(session.run("screen").contains("#categories:tab:VOD"))
    }
}
