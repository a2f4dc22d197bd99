/*
 * Wraps an OkHttp ResponseBody; content type and length pass straight through. The first call to
 * source() builds one buffered counting source over the wrapped body's source, and later calls
 * return it. Each positive read adds to bytesRead. Closing that source closes the wrapped one,
 * then finish reports the total.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body that counts the bytes read from it and hands the count to onClose once, when it
 * is closed (ResponseBody.close closes the counting source).
 */
public final class TimedResponseBody extends ResponseBody {
    public final ResponseBody body;
    public final Function1<Long, Unit> onClose;
    private BufferedSource source;
    private long bytesRead;
    private boolean closed;

    public TimedResponseBody(ResponseBody body, Function1<Long, Unit> onClose) {
        this.body = body;
        this.onClose = onClose;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built once so every read by any caller goes through the same counter.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // At end of stream read returns -1, which is skipped so it never lowers the
                    // total.
                    if (read > 0) {
                        bytesRead += read;
                    }
                    return read;
                }

                @Override
                public void close() throws IOException {
                    // If the wrapped close throws, finish is not reached and onClose is not
                    // called.
                    super.close();
                    finish();
                }
            });
        }
        return source;
    }

    /**
     * Being synchronized, together with the closed flag, makes onClose run at most once, even for
     * repeated or concurrent closes.
     */
    private synchronized void finish() {
        if (!closed) {
            closed = true;
            onClose.invoke(bytesRead);
        }
    }
}
