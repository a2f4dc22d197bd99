package unnamed;

/** A Home row or rail entry being shown or hidden in its dialog. */
public final class NavBlockItem {
    public final Category entry;
    public final boolean enabled;

    public NavBlockItem(Category entry, boolean enabled) {
        this.entry = entry;
        this.enabled = enabled;
    }

    /** The data-class copy: bit 2 of mask keeps the item's own enabled flag. */
    public static NavBlockItem copy(NavBlockItem item, boolean enabled, int mask) {
        return new NavBlockItem(item.entry, (mask & 2) != 0 ? enabled : item.enabled);
    }
}
