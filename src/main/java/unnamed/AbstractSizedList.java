/*
 * Adapts AbstractList so that subclasses supply removeAt and elementCount. remove(int) and size()
 * are final and forward to them, and get is left for subclasses to implement.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.AbstractList;
import java.util.List;

public abstract class AbstractSizedList extends AbstractList implements List, KMutableList {

    public AbstractSizedList() {
    }

    abstract public Object removeAt(int i);

    abstract public int elementCount();

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return elementCount();
    }

    public AbstractSizedList(int i) {
    }
}
