/*
 * Closeable handle that lazily opens a buffered source for a file path through a loader, and on
 * close shuts that source and an optional underlying stream. Both methods are synchronized, so the
 * closed flag and the cached source stay consistent across threads.
 */
package unnamed;

import java.io.Closeable;

public final class StreamHandle extends ResourceBase {
    public final FilePath path;
    public final FileLoader loader;
    public final String label;
    public final Closeable stream;
    public boolean closed;
    public BufferedByteSource bufferedSource;

    public StreamHandle(FilePath filePath, FileLoader fileLoader, String label2, Closeable stream2) {
        this.path = filePath;
        this.loader = fileLoader;
        this.label = label2;
        this.stream = stream2;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedByteSource bufferedByteSource = this.bufferedSource;
        // Either resource may be null: the buffer exists only after source() was called, and the
        // stream only if one was given; failures while closing are swallowed.
        if (bufferedByteSource != null) {
            Closer.closeQuietly(bufferedByteSource);
        }
        Closeable closeable = this.stream;
        if (closeable != null) {
            Closer.closeQuietly(closeable);
        }
    }

    @Override
    public final synchronized ByteSource source() {
        // Once closed, the handle refuses to open or return a source.
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedByteSource bufferedByteSource = this.bufferedSource;
        // Repeated calls return the same buffered source, so the file is opened only on the first
        // call.
        if (bufferedByteSource != null) {
            return bufferedByteSource;
        }
        RawSource rawSource = this.loader.open(this.path);
        rawSource.getClass();
        BufferedByteSource bufferedSource2 = new BufferedByteSource(rawSource);
        this.bufferedSource = bufferedSource2;
        return bufferedSource2;
    }
}
