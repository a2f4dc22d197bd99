/*
 * Computes a float scale from a long value and a Compose Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface TimedScaleProvider
{
    float getScale(final long value, final Density density);
}
