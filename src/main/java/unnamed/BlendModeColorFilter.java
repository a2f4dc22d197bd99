/*
 * Wraps a color and a blend mode in an Android ColorFilter that is chosen by platform level.
 * Equality, hashing and text output use only the color and the blend mode, not the built filter.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
  public final ColorFilter colorFilter;

  public final int blendMode;

  public final long color;

  public BlendModeColorFilter(int blendMode, long color) {
    ColorFilter tmp;
    // API 29 and later use the platform blend-mode filter. Older releases fall back to a
    // PorterDuffColorFilter with the mapped PorterDuff mode.
    if (Build.VERSION.SDK_INT >= 29) {
      BlendModeApi29.init();
      tmp = BlendModeApi29.createFilter(ColorConverter.toArgb(color), Coroutines.toAndroidBlendMode(blendMode));
    } else {
      tmp = new PorterDuffColorFilter(ColorConverter.toArgb(color), Coroutines.toPorterDuffMode(blendMode));
    }
    (this).colorFilter = tmp;
    this.color = color;
    this.blendMode = blendMode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BlendModeColorFilter)) {
      return false;
    }
    BlendModeColorFilter that = (BlendModeColorFilter) other;
    // Colors are compared through ColorEquality rather than ==. The filter field is left out, so
    // two instances made from equal inputs are equal.
    if (!ColorEquality.equalsColor(color, that.color)) {
      return false;
    }
    return blendMode == that.blendMode;
  }

  @Override
  public int hashCode() {
    // Combines the same two values that equals compares, so equal filters hash alike.
    int result = Long.hashCode(color);
    result = 31 * result + Integer.hashCode(blendMode);
    return result;
  }

  @Override
  public String toString() {
    return StringFormatter.concat("BlendModeColorFilter(color=", ColorFormatter.format(color), ", blendMode=", Layouts.blendModeName(blendMode), ")");
  }
}
