/*
 * Builds a FadeDrawable from the target's current drawable, the scale of its request and a fixed
 * duration. The fade is on unless the target is a cached loaded result. The duration is checked to
 * be positive when the transition is built.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTransition implements ImageTransition {
    public final DrawableTarget target;
    public final short durationMillis;

    public DrawableTransition(DrawableTarget target, int durationMillis) {
        this.target = target;
        this.durationMillis = (short) durationMillis;

        if (durationMillis <= 0) {
            Alignment2.fail("durationMillis must be > 0.");
        }
    }

    @Override
    public final void start() {
        DrawableTarget target = this.target;
        Drawable newDrawable = target.getDrawable();
        ImageScale old = target.getRequest().scale;
        // Only a LoadedTarget with cached set turns the fade off; a FailedTarget or an uncached
        // load always passes true as the fade flag.
        boolean disableCrossfade = (target instanceof LoadedTarget) && ((LoadedTarget) target).cached;
        short durationMillis = this.durationMillis;
        boolean fadeStart = true;
        new FadeDrawable(newDrawable, old, durationMillis, disableCrossfade == true ? false : fadeStart);
        // This check runs after the FadeDrawable is built, for targets of neither expected kind.
        if (!(target instanceof LoadedTarget) && !(target instanceof FailedTarget)) {
            Alignment2.noMatchingBranch();
        }
    }
}
