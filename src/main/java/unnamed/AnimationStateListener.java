/*
 * Animator listener that drives either a player-controls state machine or a view fade, picking its
 * behaviour from the phase byte fixed at construction. The three-argument constructor supplies
 * phases 0 to 2. For those phases, animation start puts the controls into state 3. Animation end
 * puts them into state 1 (phase 0) or state 2 (phases 1 and 2), then, if an update was flagged as
 * pending, posts the controls' update runnable through the poster and clears the flag. The fade
 * constructor fixes phase 3, which takes the default branches: on end the fade's alpha object is
 * set to 1.0 and the fade is finished for the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationStateListener extends AnimatorListenerAdapter {
    /**
     * Chooses the branch in both callbacks; any value other than 0, 1 or 2 takes the fade path,
     * whose casts expect a FadeState host and a View target.
     */
    public final byte phase;
    public final Object target;
    public final Object host;

    public AnimationStateListener(FadeState fadeState, View view) {
        super();
        this.phase = 3;
        this.host = fadeState;
        this.target = view;
    }

    public AnimationStateListener(PlayerControls controls, ViewPoster viewPoster, byte idx) {
        super();
        this.phase = idx;
        this.target = controls;
        this.host = viewPoster;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PlayerControls state;
        byte phase = this.phase;
        Object target = this.target;
        Object host = this.host;
        switch (phase) {
            case 0:
                state = (PlayerControls) target;
                state.setState(1);
                // The flag is cleared only after posting, so an update deferred while the
                // animation ran is posted once, when it ends.
                if (state.pending) {
                    ((ViewPoster) host).post(state.updateRunnable);
                    state.pending = false;
                    return;
                }
                return;
            case 1:
                state = (PlayerControls) target;
                state.setState(2);
                if (state.pending) {
                    ((ViewPoster) host).post(state.updateRunnable);
                    state.pending = false;
                    return;
                }
                return;
            case 2:
                state = (PlayerControls) target;
                state.setState(2);
                if (state.pending) {
                    ((ViewPoster) host).post(state.updateRunnable);
                    state.pending = false;
                    return;
                }
                return;
            default:
                FadeState fadeState = (FadeState) host;
                // Alpha is set to full before the fade is finished for the view.
                fadeState.alphaAnimator.setAlpha(1.0f);
                FadeUtils.finish(fadeState, (View) target);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PlayerControls state;
        byte phase = this.phase;
        Object target = this.target;
        switch (phase) {
            case 0:
                state = (PlayerControls) target;
                state.setState(3);
                return;
            case 1:
                state = (PlayerControls) target;
                state.setState(3);
                return;
            case 2:
                state = (PlayerControls) target;
                state.setState(3);
                return;
            default:
                // Fade listeners need nothing at start, so this defers to the adapter's default.
                super.onAnimationStart(animator);
                return;
        }
    }
}
