/*
 * Static helper that makes a ViewTreeObserver notify its scroll-changed listeners.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class ViewTreeObserverUtils
{
    public static final void dispatchScrollChanged(ViewTreeObserver vto)
    {
        vto.dispatchOnScrollChanged();
    }
}
