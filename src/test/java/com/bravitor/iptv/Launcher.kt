package com.bravitor.iptv

import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * README's start: starts the stand-in servers of stubs/ (printing their addresses), launches the app
 * under Robolectric, then reads commands, one a line, from the
 * script file given as the first argument (or standard input) and prints what each did.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        args.firstOrNull()?.let { System.setProperty("launcher.script", File(it).absolutePath) }
        val result = JUnitCore().run(LauncherSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherSession {
    @Test
    fun run() {
        val session = AppSession()
        println(session.stubs())
        println(session.boot())
        val script = System.getProperty("launcher.script")
        val reader = if (script != null) File(script).bufferedReader() else System.`in`.bufferedReader()
        reader.useLines { lines ->
            for (line in lines) {
                if (line.isBlank() || line.trimStart().startsWith("#")) continue
                println("> $line")
                val out = session.run(line)
                if (out.isNotEmpty()) println(out)
                System.out.flush()
            }
        }
    }
}
