/*
 * Menu click handler that passes target's field a to router.d.a and always reports the click as
 * consumed by returning true.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final rt3 router;
    public final ea target;

    public MenuClickListener(final rt3 router, final ea target) {
        this.router = router;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        this.router.d.a(this.target.a);
        return true;
    }
}
