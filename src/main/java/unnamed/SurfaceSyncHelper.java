/*
 * Runs a surface update inside a SurfaceSyncGroup that holds the view's root surface, then
 * schedules a transaction for the next draw.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncHelper {
    public SurfaceSyncGroup syncGroup;

    public final void drawSynced(final SurfaceView view, final MainThreadTask updateSurface) {
        AttachedSurfaceControl rootSurface = view.getRootSurfaceControl();
        // With no root surface, the update task is not run either.
        if (rootSurface == null) return;
        syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        // checkState throws if the root surface cannot be added to the group.
        Assertions.checkState(syncGroup.add(rootSurface, () -> {}));
        updateSurface.run();
        rootSurface.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }
}
