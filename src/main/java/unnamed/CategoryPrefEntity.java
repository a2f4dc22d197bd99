/*
 * Immutable record of one category's settings within a playlist: the identity fields (id,
 * playlistId, type), hidden and locked flags, and an optional position. copy builds a new instance
 * in which only the flags and the position can change. equals, hashCode and toString cover all six
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPrefEntity {
    public final String id;
    public final long playlistId;
    public final String type;
    public final boolean hidden;
    public final boolean locked;
    public final Integer position;

    public CategoryPrefEntity(String id, long playlistId, String type, boolean hidden, boolean locked, Integer num) {
        this.id = id;
        this.playlistId = playlistId;
        this.type = type;
        this.hidden = hidden;
        this.locked = locked;
        this.position = num;
    }

    // A set bit in mask keeps the entity's current value instead of the given one.
    public static CategoryPrefEntity copy(CategoryPrefEntity entity, boolean hidden, boolean locked, Integer position, int mask) {
        // id, playlistId and type always come from entity, and only bits 8, 0x10 and 0x20 of mask
        // are read. For example, mask 0x28 keeps entity's hidden and position but takes the locked
        // argument.
        String id = entity.id;
        long playlistId = entity.playlistId;
        String type = entity.type;
        boolean newHidden = (mask & 8) != 0 ? entity.hidden : hidden;
        boolean newLocked = (mask & 0x10) != 0 ? entity.locked : locked;
        Integer newPosition = (mask & 0x20) != 0 ? entity.position : position;
        return new CategoryPrefEntity(id, playlistId, type, newHidden, newLocked, newPosition);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryPrefEntity)) {
            return false;
        }
        CategoryPrefEntity categoryPrefEntity = (CategoryPrefEntity) obj;
        if (!Intrinsics.areEqual(this.id, categoryPrefEntity.id)) {
            return false;
        }
        if (this.playlistId != categoryPrefEntity.playlistId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, categoryPrefEntity.type)) {
            return false;
        }
        if (this.hidden != categoryPrefEntity.hidden) {
            return false;
        }
        if (this.locked != categoryPrefEntity.locked) {
            return false;
        }
        // Intrinsics.areEqual treats two null positions as equal, so entries with no position
        // still compare equal.
        return Intrinsics.areEqual(this.position, categoryPrefEntity.position);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, so equal
        // objects hash alike; a null position adds 0.
        int e = ((((this.id.hashCode() * 31 + Long.hashCode(this.playlistId)) * 31 + this.type.hashCode()) * 31 + Boolean.hashCode(this.hidden)) * 31 + Boolean.hashCode(this.locked)) * 31;
        Integer num = this.position;
        return e + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "CategoryPrefEntity(id=" + this.id + ", playlistId=" + this.playlistId + ", type=" + this.type + ", hidden=" + this.hidden + ", locked=" + this.locked + ", position=" + this.position + ")";
    }

    /**
     * playlistId comes before id here, the reverse of the main constructor. New entries start
     * visible, unlocked and with no position.
     */
    public CategoryPrefEntity(long playlistId, String id, String type) {
        this(id, playlistId, type, false, false, null);
    }
}
