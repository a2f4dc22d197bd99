package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class PlayerSurface {
    public static void PlayerView(Object player, Modifier modifier, Composer composer, int changed) {
        // Route holder: the screen comes with its own issue
    }
}
