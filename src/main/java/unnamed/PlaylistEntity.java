/*
 * Holds one row of playlists as an immutable object, with one field per column. PlaylistStatements
 * kind 0 builds it by position in the column order of its SELECT, so the constructor's parameter
 * order must match that query.
 */
package unnamed;

/** A row of `playlists`. */
public final class PlaylistEntity {
    public final long id;
    public final String name;
    public final String type;
    public final String serverUrl;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final String userAgent;
    /**
     * Stored as an integer column; any nonzero value reads as true.
     */
    public final boolean isActive;
    /**
     * 0 means the playlist was never synced or was reset by clearSyncResult, and the card then
     * shows "Not synced yet".
     */
    public final long lastSyncedAtMs;
    public final long lastEpgSyncedAtMs;
    /**
     * Null when the column is SQL NULL; setSyncResult and clearSyncResult both reset it to NULL.
     */
    public final String lastError;
    public final String accountStatus;
    public final int channelCount;
    public final int vodCount;
    public final int seriesCount;

    public PlaylistEntity(long id, String name, String type, String serverUrl, String username, String password, String epgUrl,
            String userAgent, boolean isActive, long lastSyncedAtMs, long lastEpgSyncedAtMs, String lastError,
            String accountStatus, int channelCount, int vodCount, int seriesCount) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
        this.isActive = isActive;
        this.lastSyncedAtMs = lastSyncedAtMs;
        this.lastEpgSyncedAtMs = lastEpgSyncedAtMs;
        this.lastError = lastError;
        this.accountStatus = accountStatus;
        this.channelCount = channelCount;
        this.vodCount = vodCount;
        this.seriesCount = seriesCount;
    }
}
