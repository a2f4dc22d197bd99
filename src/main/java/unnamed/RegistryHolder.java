/*
 * Hands out a MutableVector kept in one shared cell. The first call that finds the cell empty
 * creates an empty vector and stores it, and later calls return that stored vector.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final RemovableHandle HOLDER;

    static {
        RemovableHandle remote = new RemovableHandle((byte) 29);
        HOLDER = remote;
    }

    public static final MutableVector current() {
        RemovableHandle cell = HOLDER;
        MutableVector leftoverPresses = (MutableVector) cell.get();
        if (leftoverPresses == null) {
            leftoverPresses = new MutableVector(new VectorItem[0]);
            cell.set(leftoverPresses);
        }
        return leftoverPresses;
    }
}
