package unnamed;

import android.os.DeadObjectException;
import android.view.SoundEffectConstants;
import android.view.View;

/**
 * A {@link SoundPlayable} implementation that delegates to a {@link View}'s
 * {@link View#playSoundEffect(int)} method.
 */
public final class ViewSoundPlayer implements SoundPlayable {

    public final View view;

    public ViewSoundPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void playSoundEffect() {
        try {
            // Lets the checked exception below be caught.
            if (false) {
                throw (DeadObjectException) null;
            }
            // A DeadObjectException while playing the click is ignored, so the sound is skipped
            // instead of the call failing.
            view.playSoundEffect(SoundEffectConstants.CLICK);
        } catch (DeadObjectException ignored) {
        }
    }
}
