package unnamed;

/** An edited playlist as the edit form hands it over; the type stays the playlist's own. */
public final class PlaylistDraft {
    public final long id;
    public final String name;
    public final String url;
    public final String username;
    public final String password;
    public final String epgUrl;
    public final String userAgent;

    public PlaylistDraft(long id, String name, String url, String username, String password, String epgUrl, String userAgent) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
    }
}
