/*
 * Inflates compressed data read from a buffered source straight into the sink's writable tail
 * segment. read hands the inflater the source's whole head segment without consuming it, and
 * records in pendingBytes how much it handed over. After each inflate it skips from the source
 * only what the inflater used. close ends the inflater and closes the source once, and any read
 * after that fails.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    public boolean closed;
    public final Inflater inflater;
    public int pendingBytes;
    public final BufferedSource source;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public void close() {
        if (!this.closed) {
            // The inflater is ended before the flag is set; a repeat close finds the flag set and
            // does nothing.
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        try {
            // Loops until a pass yields bytes, reaches the end of the stream or fails; a negative
            // byteCount skips the loop and is rejected below.
            while (byteCount >= 0) {
                if (!this.closed) {
                    long bytesInflated = 0;
                    if (byteCount != 0) {
                        try {
                            Segment writableSegment = sink.writableSegment(1);
                            // Output is capped by the space left in the 8192-byte segment: a limit
                            // of 8000 with byteCount 1000 allows 192 bytes.
                            int min = (int) Math.min(byteCount, (long) (8192 - writableSegment.limit));
                            // New input is supplied only once the inflater has used what it was
                            // given, so input it has not read is never replaced.
                            if (this.inflater.needsInput() && !this.source.exhausted()) {
                                Segment segment = this.source.buffer.head;
                                this.pendingBytes = segment.limit - segment.pos;
                                this.inflater.setInput(segment.data, segment.pos, this.pendingBytes);
                            }
                            int inflate = this.inflater.inflate(writableSegment.data, writableSegment.limit, min);
                            int pending = this.pendingBytes;
                            if (pending != 0) {
                                // Consumed input is what was handed over minus what the inflater
                                // still holds: handing 100 with 30 remaining skips 70 from the
                                // source and leaves pendingBytes at 30.
                                int remaining = pending - this.inflater.getRemaining();
                                this.pendingBytes -= remaining;
                                this.source.skip(remaining);
                            }
                            if (inflate > 0) {
                                writableSegment.limit += inflate;
                                bytesInflated = (long) inflate;
                                sink.size = sink.size + bytesInflated;
                            } else if (writableSegment.pos == writableSegment.limit) {
                                sink.head = writableSegment.pop();
                                SegmentPool.recycle(writableSegment);
                            }
                        } catch (DataFormatException e) {
                            throw new IOException(e);
                        }
                    }
                    if (bytesInflated > 0) {
                        return bytesInflated;
                    }
                    // No output together with a finished stream, or with one that needs a preset
                    // dictionary, ends reading with -1.
                    if (this.inflater.finished() || this.inflater.needsDictionary()) {
                        return -1;
                    }
                    // No output, more input needed and nothing left in the source means the
                    // compressed stream was cut short.
                    if (this.source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                } else {
                    Alignment2.throwState("closed");
                    return 0;
                }
            }
            Alignment2.throwArgument(Measure.appendLong(byteCount, "byteCount < 0: "));
            return 0;
        } catch (Throwable thrown) {
            // read declares no checked exceptions, so IOException and EOFException pass through
            // sneakyRethrow unchanged.
            throw sneakyRethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
