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

    public final void focus(Object item, String sectionKey, String key) {
        focused.setValue(item);
        keys.put(sectionKey, key);
    }
}
