/*
 * Tells FocusConfig whether the backing Android view can take focus: the node must be attached and
 * hasFocusable must be true. If a view inside it holds focus, it also reports that view's bounds
 * relative to it.
 */
package unnamed;

import android.view.View;

public final class FocusAwareView extends UiNode implements FocusConfigurable {
    @Override
    public final void populateNodeInfo(FocusConfig info) {
        View view = Scroll.requireView(this);
        info.setCanFocus(node.attached && Scroll.requireView(this).hasFocusable());
        View fv = view.findFocus();
        if (fv != null) {
            info.setFocusRect(ViewBounds.relativeTo(fv, view));
        }

    }
}
