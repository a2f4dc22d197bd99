package unnamed;

/** A row of `watch_sessions`; id 0 lets SQLite pick one on insert. */
public final class WatchSession {
    public final long id;
    public final String itemType;
    public final String itemId;
    public final long playlistId;
    public final long startedAt;
    public final long durationMs;

    public WatchSession(long id, String itemType, String itemId, long playlistId, long startedAt, long durationMs) {
        this.id = id;
        this.itemType = itemType;
        this.itemId = itemId;
        this.playlistId = playlistId;
        this.startedAt = startedAt;
        this.durationMs = durationMs;
    }

    /** A span read back by getSpans: only the columns it selects. */
    public WatchSession(long startedAt, long durationMs, String itemId) {
        this(0, "", itemId, 0, startedAt, durationMs);
    }
}
