package unnamed;

/** How many films are half watched and how many are favourites. */
public final class TripleIntResultAlt {
    public final int resumeCount;
    public final int favoriteCount;

    public TripleIntResultAlt(int resumeCount, int favoriteCount) {
        this.resumeCount = resumeCount;
        this.favoriteCount = favoriteCount;
    }
}
