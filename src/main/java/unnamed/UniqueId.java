/*
 * Copies an IdSeed's value into id; nextId is a shared AtomicLong that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {
    public static final AtomicLong nextId;
    public final long id;

    public UniqueId(IdSeed value) {
        this.id = value.value;
    }

    static {
        nextId = new AtomicLong();
    }
}
