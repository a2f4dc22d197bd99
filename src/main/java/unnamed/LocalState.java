package unnamed;

import java.util.LinkedHashMap;

import kotlin.Pair;

/** The shell's focus bookkeeping: the focused item's key per route, and the last route shown. */
public final class LocalState {
    public final LinkedHashMap savedKeys = new LinkedHashMap();
    public final LinkedHashMap previousKeys = new LinkedHashMap();
    public Pair lastEntry;
}
