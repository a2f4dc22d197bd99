package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** The sync's HTTP client: OkHttp with the User-Agent the playlist asks for. */
object HttpClient {
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .build()
    }

    /** A successful response (the caller closes it); any other status throws. */
    fun get(url: String, userAgent: String): Response {
        val response = client.newCall(Request.Builder().url(url).header("User-Agent", userAgent).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP " + response.code)
        }
        return response
    }
}
