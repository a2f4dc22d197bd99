package unnamed;

/** A programme or event time span as DatabaseTask 26 to 28 test it against a reference time. */
public final class SyncWindow {
    public final boolean open;
    public final Long startMs;
    public final Long endMs;

    public SyncWindow(boolean open, Long startMs, Long endMs) {
        this.open = open;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
