package unnamed;

/**
 * When StreamController tries a failed stream again. nextDelay gives the wait in ms, or null to give
 * up: the codes in StreamController.retryableCodes, and a 5xx answer, are tried again with a growing
 * wait (1, 2, 4, 8 s, ...; a Retry-After is waited for at least); a live stream 6 times, a film 3,
 * a first connection that never opened twice. 429, 458 and 509 answers are the provider limiting
 * connections: tried 3 times, 15 s apart or after the Retry-After. Other answers are refused at once.
 * The count starts again once the stream has played for 30 s.
 */
public final class RetryPolicy {
    public int attempts;
    // Wall-clock time the stream last became ready; -1 while it isn't playing.
    public long lastAttemptTime = -1L;
    public RetryResult lastResult;

    public Long nextDelay(int errorCode, int httpStatus, boolean isLive, boolean initialPlayback, long retryAfterMs) {
        boolean limited = httpStatus == 429 || httpStatus == 458 || httpStatus == 509;
        boolean retryable = StreamController.retryableCodes.contains(errorCode) || (errorCode == 2004 && httpStatus >= 500);
        if (!limited && !retryable) {
            lastResult = RetryResult.REFUSED;
            return null;
        }
        int max = limited ? 3 : initialPlayback ? 2 : isLive ? 6 : 3;
        if (attempts >= max) {
            lastResult = limited ? RetryResult.LIMITED : RetryResult.GAVE_UP;
            return null;
        }
        attempts++;
        lastResult = limited ? RetryResult.LIMITED : RetryResult.RETRY;
        long delay = limited ? 15000L : Math.min(1000L << (attempts - 1), 16000L);
        return Math.max(delay, retryAfterMs);
    }

    /** After 30 s of playing, a new failure gets the full number of tries again. */
    public void resetIfExpired() {
        if (lastAttemptTime != -1L && System.currentTimeMillis() - lastAttemptTime >= 30000L) {
            attempts = 0;
            lastResult = null;
        }
    }
}
