package unnamed;

import android.content.Context;

import com.bravitor.iptv.BraviTorApp;

import java.io.File;

/**
 * Kind 0 builds a memory cache, and any other kind builds a disk cache in the app's cache
 * directory.
 */
public final class ImageLoaderFactory implements Producer {
    public final byte kind;
    public final BraviTorApp app;

    public ImageLoaderFactory(BraviTorApp app, byte kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        Context app = this.app;
        switch (kind) {
            case 0:
                MemoryCacheBuilder imageLoader = new MemoryCacheBuilder(app);
                imageLoader.maxSizePercent = 0.0d;
                // 25165824 = 24 × 1024 × 1024, which is 24 MiB.
                imageLoader.maxSizeBytes = 25165824;
                return imageLoader.build();
            default:
                DiskCacheBuilder videoFrameLoader = new DiskCacheBuilder();
                File cacheDir = app.getCacheDir();
                File f = FileUtils.resolveCacheDir(cacheDir);
                String separator = StoragePath.separator;
                videoFrameLoader.directory = StoragePaths.of(f);
                videoFrameLoader.maxSizePercent = 0.0d;
                // 134217728 = 128 × 1024 × 1024, which is 128 MiB.
                videoFrameLoader.maxSizeBytes = 134217728;
                return videoFrameLoader.build();
        }
    }
}
