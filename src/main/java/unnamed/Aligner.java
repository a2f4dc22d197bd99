package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface Aligner {
    /**
     * Combines two longs and a LayoutDirection into one long.
     */
    long align(long left, long right, LayoutDirection list);
}
