package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the channel options dialog's key handler. The dialog opens while OK is held on a
 * channel; the release of that OK is swallowed once (flags[0]) so it doesn't press the dialog's
 * first button.
 */
public final class FlagHandler implements Function1<Object, Boolean> {
    public final boolean[] flags;
    public final byte kind;

    public FlagHandler(boolean[] flags, byte kind) {
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = key.getKeyCode();
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            if (key.getRepeatCount() == 0) {
                flags[0] = true;
            }
        } else if (!flags[0] && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER)) {
            flags[0] = true;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
