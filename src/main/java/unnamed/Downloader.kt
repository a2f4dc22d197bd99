package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream

/** Downloads to a spool file under cacheDir first, so a slow parse doesn't hold the connection. */
object Downloader {
    suspend fun <T> download(url: String, userAgent: String, cacheDir: File, what: String, parse: suspend (InputStream) -> T): T {
        cacheDir.mkdirs()
        val spool = File.createTempFile("download", ".tmp", cacheDir)
        try {
            try {
                HttpClient.get(url, userAgent).use { response ->
                    spool.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
            } catch (e: IOException) {
                throw IOException("Downloading the " + what + " failed: " + e.message, e)
            }
            return spool.inputStream().use { input -> parse(input) }
        } finally {
            spool.delete()
        }
    }
}
