package unnamed;

/** A collection (favourites list) being edited in its dialog. */
public final class CollectionItem {
    public final Category entry;
    public final boolean enabled;

    public CollectionItem(Category entry, boolean enabled) {
        this.entry = entry;
        this.enabled = enabled;
    }

    public static CollectionItem copy(CollectionItem item, boolean enabled) {
        return new CollectionItem(item.entry, enabled);
    }
}
