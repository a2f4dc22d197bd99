package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Where a section's row scrolls when its items change: its first visible item, held inside the new
 * item count.
 */
public final class InitialIndexProvider implements Function1 {
    public final List items;
    public final String sectionKey;

    public InitialIndexProvider(List items, String sectionKey) {
        this.items = items;
        this.sectionKey = sectionKey;
    }

    @Override
    public final Object invoke(Object state) {
        return Math.min(((LazyListState) state).getFirstVisibleItemIndex(), items.size() - 1);
    }
}
