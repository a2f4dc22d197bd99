package unnamed;

/** A category row of the Movies or Series list; locked rows need the parental PIN. */
public final class CategoryEntry {
    public final Category category;
    public final boolean locked;

    public CategoryEntry(Category category, boolean locked) {
        this.category = category;
        this.locked = locked;
    }
}
