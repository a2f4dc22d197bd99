/*
 * Creates an image cache on demand as a no-argument function, picked by the byte set at
 * construction: kind 0 builds an in-memory cache, any other kind builds a disk cache in an
 * image_cache folder under the app cache directory. Each invoke builds a new cache.
 */
package unnamed;

import android.content.Context;

import com.bravitor.iptv.BraviTorApp;

import java.io.File;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import okio.Path;

public final class ImageLoaderFactory implements Function0<Object> {
    public final byte kind;
    public final BraviTorApp app;

    public ImageLoaderFactory(BraviTorApp app, byte kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Context app = this.app;
        switch (kind) {
            case 0:
                MemoryCache.Builder imageLoader = new MemoryCache.Builder(app);
                // Zeroing the percent leaves 25165824 bytes (24 MiB) as the only size bound.
                imageLoader.maxSizePercent(0.0d);
                imageLoader.maxSizeBytes(25165824);
                return imageLoader.build();
            default:
                DiskCache.Builder videoFrameLoader = new DiskCache.Builder();
                File cacheDir = app.getCacheDir();
                File f = FilesKt.resolve(cacheDir, "image_cache");
                String separator = Path.DIRECTORY_SEPARATOR;
                videoFrameLoader.directory(f);
                videoFrameLoader.maxSizePercent(0.0d);
                // A fixed 134217728-byte (128 MiB) limit is used instead of a share of the disk.
                videoFrameLoader.maxSizeBytes(134217728L);
                return videoFrameLoader.build();
        }
    }
}
