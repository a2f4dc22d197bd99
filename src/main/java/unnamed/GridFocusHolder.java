package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** The grids' focus key and the counters that reset their scroll states. */
public final class GridFocusHolder {
    public String gridFocusKey = "";
    public final MutableIntState movieGridVersion = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState seriesGridVersion = SnapshotIntStateKt.mutableIntStateOf(0);
}
