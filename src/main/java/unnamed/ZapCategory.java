package unnamed;

/** A category that zapping walks: its id and its rank (saved position, else 1000000 + sortOrder). */
public final class ZapCategory {
    public final String categoryId;
    public final long rank;

    public ZapCategory(String categoryId, long rank) {
        this.categoryId = categoryId;
        this.rank = rank;
    }
}
