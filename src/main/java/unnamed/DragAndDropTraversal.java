/*
 * Traversal callback whose behaviour depends on mode. The three-argument constructor sets mode 0,
 * which visits dk0 targets. The one-argument constructor sets mode 1, which visits ga1 nodes and
 * can stop the walk.
 */
package unnamed;

public final class DragAndDropTraversal implements OneArgFunction {
    public final byte mode;
    public final f33 state;

    public DragAndDropTraversal(b3 session, dk0 node, f33 state) {
        this.mode = 0;
        this.state = state;
    }

    @Override
    public final Object a(Object value) {
        byte mode = this.mode;
        b04 result = b04.ContinueTraversal;
        f33 state = this.state;
        switch (mode) {
            case 0: {
                dk0 target = (dk0) value;
                // A target whose w flag is false has its whole subtree skipped.
                if (!target.w) {
                    result = b04.SkipSubtreeAndContinueTraversal;
                } else {
                    // A leftover y reference is reported through eg1.b and is then cleared in
                    // either case.
                    if (target.y != null) {
                        eg1.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    target.y = null;
                    state.j = state.j;
                }
                return result;
            }
            default:
                // The first node with z set clears state.j and cancels the rest of the traversal.
                // Other nodes let the traversal continue.
                if (((ga1) value).z) {
                    state.j = false;
                    result = b04.CancelTraversal;
                }
                return result;
        }
    }

    public DragAndDropTraversal(f33 state) {
        this.mode = 1;
        this.state = state;
    }
}
