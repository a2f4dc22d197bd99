/*
 * Holds an alpha and a Compose FiniteAnimationSpec as a value object; its equality, hash and text
 * form all come from these two fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeConfig {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeConfig(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeConfig)) {
            return false;
        }
        FadeConfig fadeConfig = (FadeConfig) obj;
        // Alpha is compared with Float.compare, consistent with Float.hashCode. A NaN alpha
        // matches another NaN, and 0.0f does not match -0.0f.
        return Float.compare(this.alpha, fadeConfig.alpha) == 0 && PlaylistUiUtilsKt.areEqualNullable(this.animationSpec, fadeConfig.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Computed as specHash + 31 * alphaHash, so alphas that are equal under Float.compare also
        // hash the same. hashCode is called on the spec directly, so animationSpec must be
        // non-null here.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "FadeConfig(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
