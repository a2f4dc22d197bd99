/*
 * Holds one catalog entry as an immutable value: a category id, a title and a locked flag that is
 * false unless the three-argument constructor sets it. equals, hashCode and toString all cover the
 * three fields, so two rows compare by content.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogRow {
    public final String categoryId;
    public final String title;
    public final boolean locked;

    public CatalogRow(String categoryId, String title) {
        this(categoryId, title, false);
    }

    public CatalogRow(String categoryId, String title, boolean locked) {
        // getClass() throws NullPointerException on a null argument, so a row never holds a null
        // id or title, which hashCode relies on.
        categoryId.getClass();
        title.getClass();
        this.categoryId = categoryId;
        this.title = title;
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CatalogRow) {
                CatalogRow other = (CatalogRow) o;
                return Intrinsics.areEqual(categoryId, other.categoryId) && Intrinsics.areEqual(title, other.title) && locked == other.locked;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = categoryId.hashCode();
        hash = (hash * 31 + title.hashCode()) * 31;
        return Boolean.hashCode(locked) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CatalogRow(categoryId=").append(categoryId).append(", title=").append(title).append(", locked=").append(locked).append(")").toString();
    }
}
