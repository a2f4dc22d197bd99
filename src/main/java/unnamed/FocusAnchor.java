package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.HashMap;

/** What has focus on the home screen: an item of a row, or a fixed card. The header shows its card. */
public final class FocusAnchor {
    public final MutableState focused = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** The key of the item focused last in each section. */
    public final HashMap keys = new HashMap();

    public final void focus(Object item) {
        focused.setValue(item);
    }

    /**
     * Back on the screen: the card focused last on the route (the shell's savedKeys, "home:section:item")
     * is its section's card to focus, and its section the one that takes focus.
     */
    public final void restore(LocalState controller, String route, HomeListState state) {
        Object saved = controller != null ? controller.savedKeys.get(route) : null;
        String[] parts = saved instanceof String ? ((String) saved).split(":", 3) : new String[0];
        if (keys.isEmpty() && parts.length == 3) {
            keys.put(parts[1], saved);
            state.setFocusedSection(parts[1]);
        }
    }

    public final void focus(Object item, String sectionKey, String key) {
        focused.setValue(item);
        keys.put(sectionKey, key);
    }
}
