/*
 * Adds the RandomAccess marker to a WrapperList, changing nothing else about its behavior.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrapperList implements RandomAccess {
    public RandomAccessList(ListOwner listOwner, Object obj, List list, WrapperList wrapperList) {
        super(listOwner, obj, list, wrapperList);
    }
}
