package com.bravitor.iptv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Log
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.bravitor.iptv.data.db.BraviTorDatabase
import java.lang.reflect.Method
import org.robolectric.DefaultTestLifecycle
import org.robolectric.TestLifecycle
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.pluginapi.config.GlobalConfigProvider
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import stubs.IptvProvider
import stubs.UpdateServer
import unnamed.PlaylistEntity
import unnamed.PlaylistType
import kotlinx.coroutines.runBlocking

/**
 * Robolectric's configuration for the start and the tests (a service in META-INF/services): the
 * manifest's Application (BraviTorApp), or a plain Application while BraviTorApp is not built yet;
 * a TV-sized landscape screen.
 */
class AppConfig : GlobalConfigProvider {
    override fun get(): Config {
        val builder = Config.Builder().setQualifiers("w1280dp-h720dp-land-mdpi")
        if (!AppRunner.built(AppRunner.APP_CLASS)) builder.setApplication(PlainApp::class.java)
        return builder.build()
    }
}

/** The Robolectric runner of the start and the tests. */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = AppTestLifecycle::class.java

    companion object {
        const val APP_CLASS = "com.bravitor.iptv.BraviTorApp"
        const val ACTIVITY_CLASS = "com.bravitor.iptv.ui.MainActivity"

        fun built(name: String) = try {
            Class.forName(name, false, AppRunner::class.java.classLoader); true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
}

/**
 * After each test the process-wide database and WorkManager of its BraviTorApp are closed and
 * dropped, so the next test's BraviTorApp starts empty as on a fresh process.
 */
class AppTestLifecycle : DefaultTestLifecycle() {
    override fun afterTest(method: Method) {
        AppSession.current?.close()
        BraviTorDatabase.INSTANCE?.close()
        BraviTorDatabase.INSTANCE = null
        WorkManagerTestInitHelper.closeWorkDatabase()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // The activity's view model factory is one per process and keeps the first test's app (and its closed database).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }
}

private fun <T> SemanticsConfiguration.opt(key: SemanticsPropertyKey<T>): T? = getOrElseNullable(key) { null }

/** The plain Application that stands in while BraviTorApp is not built. */
class PlainApp : Application()

/**
 * The app as the start runs it: the Application that Robolectric made, then MainActivity, driven by
 * the commands of shared/GUIDE.md. Each command returns what it did, as text.
 */
class AppSession {
    val app: Application = ApplicationProvider.getApplicationContext()
    var controller: ActivityController<out Activity>? = null
    private var logsSeen = 0

    val activity: Activity? get() = controller?.get()

    init {
        current = this
    }

    /**
     * Closes the activity, and lets ProcessLifecycleOwner (one per process) see the app stopped, so
     * the next test's app doesn't start as opened just now.
     */
    fun close() {
        controller?.let {
            it.pause().stop().destroy()
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        }
        controller = null
        current = null
    }

    companion object {
        var current: AppSession? = null
    }

    /** Starts the stand-in servers of stubs/ on 127.0.0.1 (once); returns their addresses. */
    fun stubs(): String {
        IptvProvider.start()
        // The update check reads the stand-in's current.json (not newer); UPDATE=version (or damaged) picks another.
        app.getSharedPreferences("bravitor_updates", 0).edit()
            .putString("update_url", UpdateServer.start() + "/" + (System.getenv("UPDATE") ?: "current") + ".json").commit()
        return IptvProvider.addresses() + "\n" + UpdateServer.addresses()
    }

    /** Starts MainActivity where it is built; returns what happened. */
    fun boot(): String {
        val lines = mutableListOf("application: ${app.javaClass.name}" +
            if (AppRunner.built(AppRunner.APP_CLASS)) "" else " (BraviTorApp is not built yet)")
        // Robolectric starts no manifest provider: do what androidx.startup's does on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        ShadowDecoders.install()
        if (!AppRunner.built(AppRunner.ACTIVITY_CLASS)) {
            lines += "MainActivity is not built yet: no screen"
        } else {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(AppRunner.ACTIVITY_CLASS) as Class<Activity>
            // As on a TV: no touch mode (D-pad focus), and the window has focus once it shows.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
            controller = Robolectric.buildActivity(cls).setup().windowFocusChanged(true)
            lines += "activity: ${cls.name} started"
        }
        idle()
        return lines.joinToString("\n")
    }

    /** Runs one command line; returns what it did. */
    fun run(line: String): String {
        val cmd = line.trim().substringBefore(' ')
        val arg = line.trim().substringAfter(' ', "").trim()
        return try {
            when (cmd) {
                "" -> ""
                "screen" -> screen()
                "click" -> click(arg)
                "type" -> type(arg)
                "key" -> key(arg)
                "wait" -> { idle(); arg.toLongOrNull()?.let { advance(it) }; "idle" + (if (arg.isEmpty()) "" else ", clock +$arg ms") }
                "stop" -> needActivity { it.pause().stop(); idle(); "stopped" }
                "start" -> needActivity { it.restart().start().resume(); idle(); "started" }
                "work" -> work()
                "broadcast" -> broadcast(arg)
                "shot" -> shot(arg)
                "log" -> log()
                else -> "unknown command: $cmd"
            }
        } catch (e: Throwable) {
            "failed: $e"
        }
    }

    private fun needActivity(body: (ActivityController<out Activity>) -> String): String =
        controller?.let(body) ?: "no activity (MainActivity is not built yet)"

    /** Lets the main looper and the app's background threads settle, up to about ten seconds. */
    fun idle() {
        var quiet = 0
        val end = System.currentTimeMillis() + 10_000
        while (quiet < 5 && System.currentTimeMillis() < end) {
            val main = Looper.getMainLooper()
            val busy = !ShadowLooper.shadowMainLooper().isIdle
            ShadowLooper.idleMainLooper()
            roots().forEach { it.measureAndLayoutForTest() }
            quiet = if (busy || main.queue.isIdle.not()) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    private fun advance(ms: Long) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        idle()
    }

    private fun roots(): List<RootForTest> {
        val out = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
        return out
    }

    /** The app's windows, the topmost last: the activity's, then its dialogs'. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.filter { it.isAttachedToWindow }
    }

    private fun nodes(): List<Pair<Int, SemanticsNode>> {
        val out = mutableListOf<Pair<Int, SemanticsNode>>()
        fun walk(n: SemanticsNode, depth: Int) {
            out += depth to n
            n.children.forEach { walk(it, depth + 1) }
        }
        // No frame is drawn under Robolectric: lay the roots out first, so lazy lists place their items.
        roots().forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.rootSemanticsNode, 0) }
        return out
    }

    private fun describe(n: SemanticsNode): String? {
        val c = n.config
        val parts = mutableListOf<String>()
        c.opt(SemanticsProperties.Text)?.joinToString(" ")?.let { parts += "\"$it\"" }
        c.opt(SemanticsProperties.EditableText)?.let { parts += "field \"$it\"" }
        c.opt(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { parts += "desc \"$it\"" }
        c.opt(SemanticsProperties.TestTag)?.let { parts += "#$it" }
        if (parts.isEmpty()) return null
        if (c.opt(SemanticsProperties.Focused) == true) parts += "focused"
        if (c.opt(SemanticsProperties.Selected) == true) parts += "selected"
        if (c.contains(SemanticsProperties.Disabled)) parts += "disabled"
        return parts.joinToString(" ")
    }

    private fun screen(): String {
        if (activity == null) return "no screen (MainActivity is not built yet)"
        val lines = nodes().mapNotNull { (d, n) -> describe(n)?.let { "  ".repeat(d) + it } }
        return if (lines.isEmpty()) "(nothing on the screen)" else lines.joinToString("\n")
    }

    private fun matches(n: SemanticsNode, what: String): Boolean {
        val c = n.config
        if (what.startsWith("#")) return c.opt(SemanticsProperties.TestTag) == what.substring(1)
        return c.opt(SemanticsProperties.Text)?.any { it.text == what } == true ||
            c.opt(SemanticsProperties.ContentDescription)?.any { it == what } == true
    }

    private fun click(what: String): String {
        val node = nodes().map { it.second }.firstOrNull { matches(it, what) } ?: return "not found: $what"
        var n: SemanticsNode? = node
        while (n != null && n.config.opt(SemanticsActions.OnClick) == null) n = n.parent
        val action = n?.config?.opt(SemanticsActions.OnClick)?.action ?: return "not clickable: $what"
        action.invoke()
        idle()
        return "clicked $what"
    }

    /** `$SERVER` in the text stands for the stand-in provider's address (the start prints it). */
    private fun type(typed: String): String {
        val text = typed.replace("\$SERVER", IptvProvider.start())
        val node = nodes().map { it.second }.firstOrNull {
            it.config.opt(SemanticsProperties.Focused) == true && it.config.opt(SemanticsActions.SetText) != null
        } ?: return "no focused text field"
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        idle()
        return "typed \"$text\""
    }

    private fun key(name: String): String {
        val act = activity ?: return "no activity (MainActivity is not built yet)"
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
        if (code == KeyEvent.KEYCODE_UNKNOWN) return "unknown key: $name"
        // Keys go to the topmost window: a dialog's, else the activity's.
        val top = windows().lastOrNull()?.takeIf { it != act.window.decorView }
        val send = { e: KeyEvent -> top?.dispatchKeyEvent(e) ?: act.dispatchKeyEvent(e) }
        // From a D-pad, as a TV remote's keys are (Compose's text fields move focus only on those).
        val pad = InputDeviceBuilder.newBuilder().setId(1).setSources(InputDevice.SOURCE_DPAD).build()
        val event = { action: Int -> KeyEvent(0, 0, action, code, 0, 0, pad.id, 0, 0, InputDevice.SOURCE_DPAD).also { shadowOf(it).setDevice(pad) } }
        val down = send(event(KeyEvent.ACTION_DOWN))
        send(event(KeyEvent.ACTION_UP))
        idle()
        return "key $name" + if (down) "" else " (not handled)"
    }

    /** Runs each enqueued WorkManager work whose time has come, as WorkManager would. */
    private fun work(): String {
        val wm = try {
            WorkManagerImpl.getInstance(app)
        } catch (e: IllegalStateException) {
            return "WorkManager is not initialised"
        }
        // Enqueues run in order on WorkManager's serial executor: one more task there waits for them.
        java.util.concurrent.FutureTask {}.also { wm.workTaskExecutor.serialTaskExecutor.execute(it) }.get(10, java.util.concurrent.TimeUnit.SECONDS)
        val dao = wm.workDatabase.workSpecDao()
        val now = System.currentTimeMillis()
        val due = offMain { dao.getAllWorkSpecIds().mapNotNull { dao.getWorkSpec(it) } }
            .filter { it.state == WorkInfo.State.ENQUEUED && it.calculateNextRunTime() <= now }
        if (due.isEmpty()) return "no work is due"
        return due.joinToString("\n") { spec ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(spec.workerClassName) as Class<ListenableWorker>
            val worker = TestListenableWorkerBuilder.from(app, cls)
                .setInputData(spec.input).setRunAttemptCount(spec.runAttemptCount).build()
            val future = worker.startWork()
            while (!future.isDone) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            val result = future.get()
            offMain {
                if (spec.isPeriodic) {
                    dao.setLastEnqueueTime(spec.id, System.currentTimeMillis()); dao.incrementPeriodCount(spec.id)
                } else {
                    dao.setState(if (result is ListenableWorker.Result.Failure) WorkInfo.State.FAILED else WorkInfo.State.SUCCEEDED, spec.id)
                }
            }
            idle()
            "${cls.simpleName}: $result"
        }
    }

    /** WorkManager's own database refuses queries on the main thread: they run on a helper thread. */
    private fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    private fun broadcast(arg: String): String {
        val words = arg.split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return "broadcast CLASS [K=V ...]"
        val intent = Intent().setClassName(app, words[0])
        for (kv in words.drop(1)) {
            val k = kv.substringBefore('='); val v = kv.substringAfter('=', "")
            when {
                v.toIntOrNull() != null -> intent.putExtra(k, v.toInt())
                v == "true" || v == "false" -> intent.putExtra(k, v.toBoolean())
                else -> intent.putExtra(k, v)
            }
        }
        app.sendBroadcast(intent)
        idle()
        return "sent to ${words[0]}"
    }

    private fun shot(file: String): String {
        val view = activity?.window?.decorView ?: return "no screen (MainActivity is not built yet)"
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        FileOutputStream(File(file)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "saved $file (${bitmap.width}x${bitmap.height})"
    }

    private fun log(): String {
        val logs = ShadowLog.getLogs()
        val fresh = logs.drop(logsSeen)
        logsSeen = logs.size
        return fresh.joinToString("\n") { "${"VDIWEA"[(it.type - Log.VERBOSE).coerceIn(0, 5)]}/${it.tag}: ${it.msg}" +
            (it.throwable?.let { t -> " ($t)" } ?: "") }.ifEmpty { "(no new log lines)" }
    }
}

/** Adds the stand-in provider's Xtream playlist, active, and syncs it; its id. */
internal fun BraviTorApp.addDemoPlaylist(forced: Boolean = false): Long = runBlocking {
    // The stand-in's guide counts from the current half hour: a sync just before the next one would show its programmes as ended.
    (1_800_000L - System.currentTimeMillis() % 1_800_000L).let { if (it < 20_000L) Thread.sleep(it + 1_000L) }
    val playlist = PlaylistEntity(0, "Demo", PlaylistType.XTREAM, IptvProvider.start(), "demo", "demo123", "", "",
        true, 0, 0, null, null, 0, 0, 0)
    val id = repository.upsertPlaylist(playlist, true)
    repository.syncPlaylist(id, forced).getOrThrow()
    id
}
