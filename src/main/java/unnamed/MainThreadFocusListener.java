/*
 * Passes each audio focus change to a wrapped listener through Util.postOrRun, on the looper of
 * the handler given at construction.
 */
package unnamed;

import android.media.AudioManager;
import androidx.media3.common.util.Util;
import android.os.Handler;
import android.os.Looper;

public final class MainThreadFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    /**
     * A new Handler on the constructor argument's looper.
     */
    public final Handler handler;

    public MainThreadFocusListener(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        Looper looper = handler.getLooper();
        String ignored = Util.DEVICE;
        // Only the looper of the passed handler is used. The Handler object passed in is not
        // stored.
        this.handler = new Handler(looper, null);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Each change is posted through Util.postOrRun. Nothing is
        // handled on the caller's thread here.
        Util.postOrRun(this.handler, () -> this.listener.onAudioFocusChange(focusChange));
    }
}
