package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** One rail entry: the screen it opens, its label and its icon. */
public final class NavItem {
    public final Screen screen;
    public final String label;
    public final ImageVector icon;

    public NavItem(Screen screen, String label, ImageVector icon) {
        this.screen = screen;
        this.label = label;
        this.icon = icon;
    }
}
