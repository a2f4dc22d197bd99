package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface p4 {
    /**
     * Combines two longs and a LayoutDirection into one long.
     */
    long a(long left, long right, LayoutDirection list);
}
