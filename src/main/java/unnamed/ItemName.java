/*
 * An immutable value of three non-null strings: an id, a name and a category name. Equality,
 * hashing and toString all cover the three fields.
 */
package unnamed;

public final class ItemName {
    public final String id;
    public final String name;
    public final String categoryName;

    /**
     * getClass on each argument throws NullPointerException for null, so every field is non-null
     * and hashCode needs no null checks.
     */
    public ItemName(String id, String name, String categoryName) {
        id.getClass();
        name.getClass();
        categoryName.getClass();
        this.id = id;
        this.name = name;
        this.categoryName = categoryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemName)) {
            return false;
        } else {
            ItemName that = (ItemName) other;
            // Two ItemName values are equal exactly when all three strings are equal, which
            // matches the fields hashCode combines.
            if (!PlaylistUiUtilsKt.areEqualNullable(id, that.id)) {
                return false;
            } else {
                if (!PlaylistUiUtilsKt.areEqualNullable(name, that.name)) {
                    return false;
                } else {
                    if (!PlaylistUiUtilsKt.areEqualNullable(this.categoryName, that.categoryName)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        // Combines as (id*31 + name)*31 + categoryName. For example, strings hashing to 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        result = (result * 31 + this.name.hashCode()) * 31;
        result = categoryName.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        return "ItemName(id=" + id + ", name=" + name
                + ", categoryName=" + categoryName + ")";
    }
}
