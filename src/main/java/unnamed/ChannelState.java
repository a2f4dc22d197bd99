package unnamed;

/** A channel row with its user state: `c.*, isFavorite, lastWatchedAtMs`. */
public final class ChannelState {
    public final ItemEntity channel;
    public final boolean favorite;
    public final long timestamp;

    public ChannelState(ItemEntity channel, boolean favorite, long timestamp) {
        this.channel = channel;
        this.favorite = favorite;
        this.timestamp = timestamp;
    }
}
