/*
 * Value type naming a watched item by playlist id, type and item id. The constructor rejects a
 * null type or itemId. equals compares all three fields, and hashCode mixes the same three, so
 * equal items hash alike.
 */
package unnamed;

public final class WatchItem {
    public final String itemId;
    public final String type;
    public final long playlistId;

    public WatchItem(long playlistId, String type, String itemId) {
        type.getClass();
        itemId.getClass();
        this.type = type;
        this.itemId = itemId;
        this.playlistId = playlistId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WatchItem)) {
                return false;
            }
            WatchItem watchItem = (WatchItem) obj;
            if (!PlaylistUiUtilsKt.areEqualNullable(this.type, watchItem.type) || !PlaylistUiUtilsKt.areEqualNullable(this.itemId, watchItem.itemId) || this.playlistId != watchItem.playlistId)
                return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes ((type.hashCode() * 31 + itemId.hashCode()) * 31) + Long.hashCode(playlistId).
        return Long.hashCode(this.playlistId) + (this.type.hashCode() * 31 + this.itemId.hashCode()) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WatchItem(type=" + this.type + ", itemId=" + this.itemId + ", playlistId=" + this.playlistId + ")";
    }
}
