package unnamed;

import java.io.IOException;

// Reads bytes from a source, throws an exception if the amount read does not match a predetermined length
public final class FixedLengthForwardingSource extends t11 {
    public final long expectedLength;
    public final boolean limitReads;
    public long bytesRead;

    public FixedLengthForwardingSource(qk3 source, long expectedLength, boolean limitReads) {
        super(source);
        this.expectedLength = expectedLength;
        this.limitReads = limitReads;
    }

    @Override
    public final long w(long byteCount, jq sink) {
        try {
            sink.getClass();

            long bytesRead = this.bytesRead;
            long expectedLength = this.expectedLength;

            // we previously read more bytes than expected
            if (bytesRead > expectedLength) {
                // Once past the expected length, a zero-byte read just reaches the length check
                // below and throws.
                byteCount = 0L;
            // if we can't read more bytes than expected, set the byteCount to the difference
            } else if (this.limitReads) {
                long diffAmount = expectedLength - bytesRead;
                // With limitReads, reaching the exact length reports end of source (-1). Without
                // it, reads may go past the length and then fail.
                if (diffAmount == 0L)
                    return -1L;
                // Example: expected 100, read 90, request 8192 means only 10 are asked for.
                byteCount = Math.min(byteCount, diffAmount);
            }

            long bytesRead2 = j.w(byteCount, sink);
            if (bytesRead2 != -1L)
                this.bytesRead += bytesRead2;

            long newBytesRead = this.bytesRead;
            // the source ended early, or more bytes than expected were read
            if (newBytesRead < expectedLength && bytesRead2 == -1L || newBytesRead > expectedLength) {
                // too many bytes were read, drop the excess from the sink
                if (bytesRead2 > 0L && newBytesRead > expectedLength) {
                    long size = sink.k;
                    long offsetDiff = newBytesRead - expectedLength;
                    // Example: sink size 150 and 20 bytes over give endPos 130.
                    long endPos = size - offsetDiff;

                    jq buffer = new jq();
                    buffer.e0(sink);
                    sink.L(endPos, buffer);

                    // clear the scratch buffer
                    buffer.Y(buffer.k);
                }
                StringBuilder message = new StringBuilder("expected ");
                message.append(expectedLength);
                message.append(" bytes but got ");
                message.append(this.bytesRead);
                throw new IOException(message.toString());
            }

            return bytesRead2;
        } catch (Throwable thrown) {
            // Rethrows any throwable, including the checked IOException, unchanged, even though w
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
