/*
 * Immutable width and height pair in which -1 marks an unset side. UNSET has both sides at -1.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class PixelSize {
    public static final PixelSize UNSET = new PixelSize(-1, -1);

    public final int width;

    public final int height;

    static {
        new PixelSize(0, 0);
        String str = Util.DEVICE;
    }

    public PixelSize(int width, int height) {
        // Accepts only -1 or a non-negative value for each side; anything else throws
        // IllegalArgumentException.
        Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof PixelSize) {
            PixelSize other = (PixelSize) o;
            if (this.width == other.width && this.height == other.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int width = this.width;
        // Rotates width by 16 bits and XORs in height. For 1920 x 1080 that gives 0x07800000 ^
        // 0x438 = 0x07800438.
        return this.height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public final String toString() {
        // Prints as width x height, for example 1920x1080, or -1x-1 for UNSET.
        return this.width + "x" + this.height;
    }
}
