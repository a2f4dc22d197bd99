/*
 * Byte sink with two modes selected by kind. Kind 0 wraps another StreamSink and places each
 * close, flush and write between timeout.h() and timeout.i() on a dk3. Other kinds write segments
 * straight to an OutputStream. Writes consume the source's segment chain from its head. The timed
 * mode forwards chunks of up to 64 KiB, and the stream mode copies one segment at a time and hands
 * emptied segments to rc3.a. d() returns each mode's timeout object.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamSink implements ai3 {
    /**
     * 0 selects the timed wrapper. Any other value selects the OutputStream mode.
     */
    public final byte kind;
    /**
     * The dk3 timeout in kind 0, and the OutputStream otherwise.
     */
    public final Object primary;
    /**
     * The inner StreamSink in kind 0. Otherwise it is a yx3 whose f() runs before each stream
     * write.
     */
    public final Object secondary;

    public StreamSink(Object primary, Object secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    dk3 timeout = (dk3) this.primary;
                    StreamSink delegate = (StreamSink) this.secondary;
                    // On success i() runs once, and a true result throws k(null). When i() is
                    // true, an IOException is replaced by k(e). Any thrown exception then reaches
                    // the outer handler, which calls i() again before rethrowing. flush and L
                    // follow the same pattern.
                    timeout.h();
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate.close();
                        } catch (IOException e) {
                            throw timeout.i() ? timeout.k(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.i();
                        throw th;
                    }
                    if (timeout.i()) {
                        throw timeout.k(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.primary).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    dk3 timeout = (dk3) this.primary;
                    StreamSink delegate = (StreamSink) this.secondary;
                    timeout.h();
                    try {
                        try {
                            // Lets the compiler accept the IOException handler below.
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate.flush();
                        } catch (IOException e) {
                            throw timeout.i() ? timeout.k(e) : e;
                        }
                    } catch (Throwable th) {
                        timeout.i();
                        throw th;
                    }
                    if (timeout.i()) {
                        throw timeout.k(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.primary).flush();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final yx3 d() {
        switch (this.kind) {
            case 0:
                // In kind 0 the dk3 itself serves as the timeout object.
                return (dk3) this.primary;
            default:
                return (yx3) this.secondary;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.sink(" + ((StreamSink) this.secondary) + ")";
            default:
                return "sink(" + ((OutputStream) this.primary) + ")";
        }
    }

    @Override
    public final void L(long byteCount, jq source) {
        try {
            switch (this.kind) {
                case 0:
                    af4.s(source.k, 0L, byteCount);
                    while (byteCount > 0L) {
                        ic3 segment = source.j;
                        long toWrite = 0L;
                        // Collect whole segments up to 64 KiB, but never more than what is left.
                        while (true) {
                            // With 8192-byte segments and byteCount 20000, toWrite grows to 8192,
                            // then 16384, then 24576, which is capped to 20000, so one delegate
                            // call writes everything. With byteCount 100000, the loop stops after
                            // eight segments at 65536.
                            if (toWrite >= 65536L) {
                                break;
                            }
                            toWrite += (long) (segment.c - segment.b);
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            segment = segment.f;
                        }
                        dk3 timeout = (dk3) this.primary;
                        StreamSink delegate = (StreamSink) this.secondary;
                        timeout.h();
                        try {
                            try {
                                // Lets the compiler accept the IOException handler below.
                                if (false) {
                                    throw (IOException) null;
                                }
                                delegate.L(toWrite, source);
                            } catch (IOException e) {
                                throw timeout.i() ? timeout.k(e) : e;
                            }
                        } catch (Throwable th) {
                            timeout.i();
                            throw th;
                        }
                        if (timeout.i()) {
                            throw timeout.k(null);
                        }
                        // The next pass starts again at source.j, so progress depends on
                        // delegate.L taking toWrite bytes from source.
                        byteCount -= toWrite;
                    }
                    return;
                default:
                    af4.s(source.k, 0L, byteCount);
                    while (byteCount > 0L) {
                        ((yx3) this.secondary).f();
                        ic3 head = source.j;
                        // Writes at most the head segment's readable bytes. For example, with
                        // byteCount 10 and a 6-byte head, it writes 6, and the next pass takes 4
                        // from the new head.
                        int count = (int) Math.min(byteCount, head.c - head.b);
                        ((OutputStream) this.primary).write(head.a, head.b, count);
                        int pos = head.b + count;
                        head.b = pos;
                        long written = (long) count;
                        byteCount -= written;
                        source.k -= written;
                        // A drained head is unlinked through head.a(), whose result becomes the
                        // new head, and the old head goes to rc3.a.
                        if (pos == head.c) {
                            source.j = head.a();
                            rc3.a(head);
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
