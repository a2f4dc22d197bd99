package com.bravitor.iptv

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Boots the app the way README's start does, and runs a command on it. */
@RunWith(AppRunner::class)
class StartTest {
    @Test
    fun bootsLikeTheStart() {
        val session = AppSession()
        val booted = session.boot()
        assertTrue(booted, booted.startsWith("application: "))
        assertTrue(session.run("wait 100").startsWith("idle"))
    }
}
