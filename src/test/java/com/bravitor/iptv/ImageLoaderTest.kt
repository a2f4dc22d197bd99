/*
 * Tests the app-wide Coil image loader and the broadcast receiver that manages its caches. load
 * enqueues a request and keeps calling session.idle until its job completes, because work posted
 * to the Robolectric main looper runs only when the looper is driven. The first test serves a real
 * PNG from a local HTTP server to capture the request's User-Agent header and check the log line.
 * The second test fills both caches, then clears them and asks for stats by broadcast.
 */
package com.bravitor.iptv

import coil.Coil
import coil.request.ImageRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLog
import stubs.IptvProvider

/** The app's Coil loader (BraviTorApp.buildImageLoader) and ImageCacheReceiver. */
@RunWith(AppRunner::class)
class ImageLoaderTest {
    private val session = AppSession()

    private fun load(url: String) {
        val job = Coil.imageLoader(session.app).enqueue(ImageRequest.Builder(session.app).data(url).build()).job
        while (!job.isCompleted) session.idle()
    }

    @Test
    fun loaderSendsTheUserAgentAndLogsEachImage() {
        val png = URL(IptvProvider.start() + "/images/live/101.png").readBytes()
        var agent: String? = null
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex -> agent = ex.requestHeaders.getFirst("User-Agent"); ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
            start()
        }
        // Marks the existing log lines as seen, so the next "log" shows only what this load
        // writes.
        session.run("log")
        load("http://127.0.0.1:${server.address.port}/logo.png")
        server.stop(0)
        // agent is set on the server's thread while the request is handled.
        assertEquals("Mozilla/5.0 (Linux; Android 13; Android TV) TiviSurfer/1.0", agent)
        val log = session.run("log")
        assertTrue(log, log.contains("D/BraviTorImg: ok src=NETWORK ms="))
    }

    private fun lastLog() = ShadowLog.getLogsForTag("BraviTorImg").last().msg

    @Test
    fun receiverClearsTheCachesAndReportsSizes() {
        load(IptvProvider.start() + "/images/movie/201.png")
        val loader = Coil.imageLoader(session.app)
        assertTrue(loader.memoryCache!!.size > 0 && loader.diskCache!!.size > 0)
        session.run("broadcast com.bravitor.iptv.ui.components.ImageCacheReceiver op=clear")
        assertEquals("caches cleared", lastLog())
        // After the clear, both caches report a size of zero.
        assertEquals("0 0", "${loader.memoryCache!!.size} ${loader.diskCache!!.size}")
        // With no op extra, the receiver logs its stats instead of clearing.
        session.run("broadcast com.bravitor.iptv.ui.components.ImageCacheReceiver")
        assertEquals("stats memory=0/24576 KB disk=0/131072 KB", lastLog())
    }
}
