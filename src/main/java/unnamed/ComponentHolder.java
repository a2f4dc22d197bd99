/*
 * Holds one mutable public PlaylistCompactor reference and has no behaviour of its own.
 */
package unnamed;

public final class ComponentHolder {
    public PlaylistCompactor delegate;
}
