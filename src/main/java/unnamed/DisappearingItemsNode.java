/*
 * Node that wraps one f10 animator, with equality, hashing and text all based on that animator.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends i92 implements ll0 {
    public f10 animator;

    @Override
    public final void J0() {
        // Only dereferences the animator, so a null animator fails here with NullPointerException.
        animator.getClass();
    }

    @Override
    public final void K0() {
        f10 animator = this.animator;
        // The animator's g runs while b is still set, and b is cleared only afterwards.
        animator.g();
        animator.b = null;
    }

    @Override
    public final void Q(jp1 scope) {
        ArrayList displayingItems = (ArrayList) animator.h;
        if (displayingItems.size() > 0) {
            gk2.t(displayingItems.get(0));
            throw null;
        }
        // With an empty h list, only scope.a runs.
        scope.a();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisappearingItemsNode)) {
            return false;
        }
        DisappearingItemsNode otherNode = (DisappearingItemsNode) other;
        // Equality is delegated to mi1.j on the two animators, while hashCode uses the animator's
        // own hashCode.
        if (!mi1.j(animator, otherNode.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ")";
    }
}
