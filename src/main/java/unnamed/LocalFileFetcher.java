/*
 * Coil fetcher that serves one local File as an image source on the system file system. The result
 * is tagged DataSource.DISK and given a MIME type looked up from the file extension, and it is
 * returned without suspending.
 */
package unnamed;

import coil.decode.DataSource;
import coil.decode.ImageSource;
import coil.decode.ImageSources;
import coil.fetch.Fetcher;
import coil.fetch.SourceResult;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;
import okio.FileSystem;
import okio.Path;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class LocalFileFetcher implements Fetcher {
    public final File file;

    public LocalFileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        File file = this.file;
        ImageSource streamHandle = ImageSources.create(Path.get(file), FileSystem.SYSTEM, null, null);
        String name = file.getName();
        name.getClass();
        // The extension is everything after the last dot, so "archive.tar.gz" gives "gz"; a name
        // with no dot gives the default passed here.
        return new SourceResult(streamHandle, MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringsKt.substringAfterLast(name, '.', "")), DataSource.DISK);
    }
}
