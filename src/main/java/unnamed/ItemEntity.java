/*
 * An immutable channel record tied to a playlist: the constructor sets every field once and
 * nothing here changes them afterwards. Several string fields name the channel's group, stream and
 * guide entry, so one record carries enough to list, play and match the channel.
 */
package unnamed;

/** A row of `channels`. */
public class ItemEntity {
    public final String id;
    public final long playlistId;
    public final String categoryId;
    public final String categoryName;
    public final String name;
    public final int channelNumber;
    public final String streamUrl;
    public final String streamId;
    public final String epgChannelId;
    public final String logoUrl;
    public final int sortOrder;

    /**
     * Stores each argument exactly as given, with no checks, so any of the String fields may be
     * null or empty and the numbers may take any value.
     */
    public ItemEntity(String id, long playlistId, String categoryId, String categoryName, String name, int channelNumber,
            String streamUrl, String streamId, String epgChannelId, String logoUrl, int sortOrder) {
        this.id = id;
        this.playlistId = playlistId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.name = name;
        this.channelNumber = channelNumber;
        this.streamUrl = streamUrl;
        this.streamId = streamId;
        this.epgChannelId = epgChannelId;
        this.logoUrl = logoUrl;
        this.sortOrder = sortOrder;
    }
}
