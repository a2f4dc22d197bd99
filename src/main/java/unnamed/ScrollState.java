/*
 * A mutable holder for a target node and four integer edge values.
 */
package unnamed;

public final class ScrollState {
    public TargetNode target;
    public int left;
    public int right;
    public int top;
    public int bottom;
}
