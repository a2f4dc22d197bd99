package unnamed;

/** Home's selection: the playlist whose content Home shows. */
public final class HomeSelection {
    public final PlaylistEntity playlist;

    public HomeSelection(PlaylistEntity playlist) {
        this.playlist = playlist;
    }
}
