/*
 * Immutable value that pairs a finish time in milliseconds with a success flag, and compares and
 * hashes by both fields.
 */
package unnamed;

public final class BackgroundSyncResult {
    public final long finishedAtMs;
    public final boolean success;

    public BackgroundSyncResult(long finishedAtMs, boolean success) {
        this.finishedAtMs = finishedAtMs;
        this.success = success;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundSyncResult)) {
            return false;
        }
        BackgroundSyncResult otherResult = (BackgroundSyncResult) other;
        if (this.finishedAtMs != otherResult.finishedAtMs) {
            return false;
        }
        return this.success == otherResult.success;
    }

    @Override
    public final int hashCode() {
        // Computes hash(finishedAtMs) * 31 + hash(success). For 2 ms and true that is 2 * 31 +
        // 1231 = 1293.
        int result = Long.hashCode(this.finishedAtMs) * 31;
        return Boolean.hashCode(this.success) + result;
    }

    @Override
    public final String toString() {
        // The flag is printed under the label ok.
        return "BackgroundSyncResult(finishedAtMs=" + this.finishedAtMs + ", ok=" + this.success + ")";
    }
}
