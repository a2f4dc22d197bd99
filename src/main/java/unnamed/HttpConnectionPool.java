/*
 * Wraps each OkHttp data source so that its open is refused with an IOException once generation
 * differs from the value seen when the source was made, and so each opened source is held in
 * connections until it closes. createDataSource builds a new OkHttpDataSource on the shared client
 * with the user agent current at that moment. The wrapper forwards listeners, reads, URI and
 * headers to it unchanged. generation, openCount and connections are read and changed from more
 * than one thread, hence the volatile field and the concurrent types.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;

/**
 * The player's HTTP data sources (OkHttp), sending config.userAgent. It keeps the connections that
 * are open, so StreamController can close them all when it opens, retries or stops a stream;
 * openCount counts those opened since. A source made before the last close doesn't open.
 */
public final class HttpConnectionPool implements DataSource.Factory {
    public static final class Config {
        /**
         * Read once in createDataSource, so a new value applies only to sources made after it is
         * set.
         */
        public volatile String userAgent;
    }

    public final Config config = new Config();
    public final OkHttpClient client;
    /**
     * Each source keeps the value it saw at creation and compares it on open; volatile so a change
     * made on another thread is seen there.
     */
    public volatile int generation;
    public final AtomicLong openCount = new AtomicLong();
    /**
     * A source joins on open and leaves in its own close; the anonymous wrapper has no equals, so
     * removal matches that exact object.
     */
    public final ConcurrentLinkedQueue<DataSource> connections = new ConcurrentLinkedQueue<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public HttpConnectionPool(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataSource createDataSource() {
        DataSource http = new OkHttpDataSource.Factory(client).setUserAgent(config.userAgent).createDataSource();
        // Captured here, not at open, so a later change of generation makes this source's open
        // fail.
        int madeIn = generation;
        return new DataSource() {
            @Override
            public void addTransferListener(TransferListener listener) {
                http.addTransferListener(listener);
            }

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                if (madeIn != generation) throw new IOException("connection of a closed stream");
                connections.add(this);
                openCount.incrementAndGet();
                return http.open(dataSpec);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return http.read(buffer, offset, length);
            }

            @Override
            public Uri getUri() {
                return http.getUri();
            }

            @Override
            public Map<String, List<String>> getResponseHeaders() {
                return http.getResponseHeaders();
            }

            @Override
            public void close() throws IOException {
                // Removed before the delegate closes, so the source leaves the queue even if
                // http.close throws.
                connections.remove(this);
                http.close();
            }
        };
    }
}
