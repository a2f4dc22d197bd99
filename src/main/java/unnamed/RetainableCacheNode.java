/*
 * Chain node whose removal is guarded by one packed atomic int: the pointer count sits in bits 16
 * and up, and a cleaned count in the low 16 bits. Pointers are added and removed in steps of 65536
 * and cleanings in steps of 1. The node counts as evictable once the whole int equals
 * getMaxPointers() while a next node exists, meaning no pointers remain and the cleaned count has
 * reached the maximum. The same field is reached both through the updater and through a raw Unsafe
 * offset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class RetainableCacheNode extends ChainNode implements NodeMarker
{
    // Looked up by name below; the name must stay as it is
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    
    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RetainableCacheNode.class, "cleanedAndPointers$volatile");

        try {
            // Any failure to find the field is rethrown unchanged from the static initializer.
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(RetainableCacheNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final long cleanedAndPointersOffset;

    public final long id;

    public RetainableCacheNode(long id, RetainableCacheNode parent, int pointers)
    {
        super(parent);
        this.id = id;
        
        // Starts with the given pointers and zero cleanings, for example 2 pointers become 131072.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    @Override
    public final boolean isEvictable()
    {
        // With a maximum of 4, the int is 4 only after four cleanings and zero pointers.
        return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getMaxPointers() && getNext() != null;
    }

    public final boolean removePointer()
    {
        // True only when this release is the one that leaves the node evictable.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxPointers() && getNext() != null;
    }
    
    public abstract int getMaxPointers();

    public abstract void clean(int cleaned, ExecutionContext modifier);

    public final void markCleaned()
    {
        // The cleaning that brings the count to the maximum with no pointers left unlinks the node
        // through the inherited remove().
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxPointers())
            remove();
    }

    public final boolean tryAddPointer()
    {
        // Repeats until the CAS succeeds, re-reading the value each time another thread changes it
        // first.
        while (true) {
            int prev = UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset);

            // Refuses a new pointer once the node is evictable, so an eviction in progress cannot
            // be revived.
            if (prev == getMaxPointers() && getNext() != null)
                return false;

            if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, cleanedAndPointersOffset, prev, prev + 65536))
                return true;
        }
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
