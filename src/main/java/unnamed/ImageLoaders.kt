package unnamed

import coil.EventListener
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.bravitor.iptv.BraviTorApp
import okhttp3.OkHttpClient

/** The client the image loaders build on (BraviTorApp.buildImageLoader adds timeouts, interceptors and a dispatcher). */
val sharedHttpClient: OkHttpClient by lazy { OkHttpClient() }

/** The 24 MiB image memory cache. */
fun createImageMemoryCache(app: BraviTorApp): MemoryCache = ImageLoaderFactory(app, 0).invoke() as MemoryCache

/** The 128 MiB image disk cache in cacheDir/image_cache. */
fun createImageDiskCache(app: BraviTorApp): DiskCache = ImageLoaderFactory(app, 1).invoke() as DiskCache

/** One ImageRequestLogger per image request, so its time runs from the request's start. */
object ImageLoadListenerFactory : EventListener.Factory {
    override fun create(request: ImageRequest): EventListener = ImageRequestLogger()
}

object ImageLoaders {
    /** The copy of BraviTorApp's image loader with the small request pool, set by buildImageLoader. */
    @Volatile
    var throttled: ImageLoader? = null
}
