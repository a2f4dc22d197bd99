/*
 * Holds one row of per-item user state. The film queries in VodDaoImpl join it on itemKey equal to
 * the film id, and they read a missing row as not favourite with zero times.
 */
package unnamed;

/** A row of `user_item_states`: favourite flag, last watched time and resume position of one item. */
public final class UserItemState {
    public final String itemKey;
    public final long playlistId;
    public final String mediaType;
    public final boolean isFavorite;
    public final long lastWatchedAtMs;
    /**
     * VodDaoImpl treats a film as one to resume only when this is greater than 0.
     */
    public final long resumePositionMs;
    public final long durationMs;

    public UserItemState(String itemKey, long playlistId, String mediaType, boolean isFavorite, long lastWatchedAtMs,
            long resumePositionMs, long durationMs) {
        this.itemKey = itemKey;
        this.playlistId = playlistId;
        this.mediaType = mediaType;
        this.isFavorite = isFavorite;
        this.lastWatchedAtMs = lastWatchedAtMs;
        this.resumePositionMs = resumePositionMs;
        this.durationMs = durationMs;
    }
}
