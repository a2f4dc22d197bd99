package unnamed;

/** A channel row with its user state: `c.*, isFavorite, lastWatchedAtMs`. */
public final class ItemWithState {
    public final ItemEntity channel;
    public final boolean isFavorite;
    public final long lastWatchedAtMs;

    public ItemWithState(ItemEntity channel, boolean isFavorite, long lastWatchedAtMs) {
        this.channel = channel;
        this.isFavorite = isFavorite;
        this.lastWatchedAtMs = lastWatchedAtMs;
    }
}
