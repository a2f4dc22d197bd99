/*
 * Spatializer listener that runs the same callback whether spatializer availability or enablement
 * changes, ignoring the new values.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
  public final Runnable callback;

  public SpatializerStateListener(Runnable callback) {
    this.callback = callback;
  }

  @Override
  public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    callback.run();
  }

  @Override
  public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    callback.run();
  }
}
