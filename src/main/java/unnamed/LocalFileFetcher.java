package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class LocalFileFetcher implements tu0 {
    public final File file;

    public LocalFileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object a(b70 continuation) {
        File file = this.file;
        StreamHandle streamHandle = new StreamHandle(FlowTransformer.x(file), cv0.a, null, null);
        String name = file.getName();
        name.getClass();
        // getMimeTypeFromExtension returns null for an unknown extension, so the result may carry
        // a null type. The source is always tagged DISK.
        return new tk3(streamHandle, MimeTypeMap.getSingleton().getMimeTypeFromExtension(yn3.p0(name, '.', "")), ra0.DISK);
    }
}
