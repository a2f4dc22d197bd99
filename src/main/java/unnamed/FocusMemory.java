package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import java.util.HashMap;

/**
 * Which tile had focus on each screen (by the screen key and the tile's key), so a screen coming
 * back gives focus to the same tile; and the focus targets of the tiles now shown.
 */
public final class FocusMemory {
    public final HashMap<String, String> focused = new HashMap<>();
    public final HashMap<String, FocusRequester> targets = new HashMap<>();
}
