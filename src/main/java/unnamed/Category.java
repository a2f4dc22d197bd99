/*
 * Pairs a category's identifier with its display title, both fixed at construction.
 */
package unnamed;

public final class Category {
    public final String id;
    public final String title;

    public Category(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
