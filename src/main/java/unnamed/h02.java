package unnamed;

/** The Playlists screen's add form: saves a new playlist, makes it active and syncs it. */
public final class h02 {
    public final MainViewModel vm;

    public h02(MainViewModel vm) {
        this.vm = vm;
    }

    /** type is "XTREAM" or "M3U"; an M3U playlist has no username or password. */
    public final void savePlaylist(String name, String type, String url, String username, String password, String epgUrl, String userAgent) {
        vm.savePlaylist(0L, name, type, url, username, password, epgUrl, userAgent);
    }
}
