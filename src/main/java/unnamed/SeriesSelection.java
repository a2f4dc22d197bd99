package unnamed;

/** How many series are favourites. */
public final class SeriesSelection {
    public final int favoriteCount;

    public SeriesSelection(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }
}
