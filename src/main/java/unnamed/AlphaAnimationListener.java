/*
 * Applies each frame of a ValueAnimator to a UI object, and kind decides both how target is cast
 * and which members get the animated value. Kinds 0 and 1 set the value as alpha on up to four
 * PlayerControls views. Kinds 2 and 3 pass it to PlayerControls.a. Every other kind stores it on a
 * ScrubberView and calls invalidate. The animator must yield Float values and target must match
 * its kind, or a ClassCastException is thrown on the first update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch in onAnimationUpdate. Because this is a byte, any value other than 0 to
     * 3, negatives included, takes the ScrubberView branch.
     */
    public final byte kind;
    public final Object target;

    public AlphaAnimationListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Each of the four views is checked on its own, so a null one is skipped without
            // stopping the others.
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = ((PlayerControls) obj).b;
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                View view2 = ((PlayerControls) obj).c;
                if (view2 != null) {
                    view2.setAlpha(floatValue);
                }
                View view3 = ((PlayerControls) obj).d;
                if (view3 != null) {
                    view3.setAlpha(floatValue);
                }
                View view4 = ((PlayerControls) obj).f;
                if (view4 != null) {
                    view4.setAlpha(floatValue);
                    return;
                }
                return;
            case 1:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view5 = ((PlayerControls) obj).b;
                if (view5 != null) {
                    view5.setAlpha(floatValue2);
                }
                View view6 = ((PlayerControls) obj).c;
                if (view6 != null) {
                    view6.setAlpha(floatValue2);
                }
                View view7 = ((PlayerControls) obj).d;
                if (view7 != null) {
                    view7.setAlpha(floatValue2);
                }
                View view8 = ((PlayerControls) obj).f;
                if (view8 != null) {
                    view8.setAlpha(floatValue2);
                    return;
                }
                return;
            case 2:
                ((PlayerControls) obj).a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 3:
                ((PlayerControls) obj).a(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                // The boxed Float is stored as is, and then invalidate is called with the view's
                // j.
                ScrubberView scrubberView = (ScrubberView) obj;
                scrubberView.O = (Float) valueAnimator.getAnimatedValue();
                scrubberView.invalidate(scrubberView.j);
                return;
        }
    }
}
