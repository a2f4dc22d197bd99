package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.key.KeyEvent_androidKt;

import kotlin.jvm.functions.Function1;

/**
 * Kind 1: a channel row's key handler. MENU, or holding OK, opens the channel's options; the OK
 * release that ends a hold is swallowed (handled[0]) so it doesn't also play the channel.
 */
public final class ClickHandler implements Function1<Object, Boolean> {
    public final boolean[] handled;
    public final Function1 onOptions;
    public final ChannelState channel;
    public final byte kind;

    public ClickHandler(boolean[] handled, Function1 onOptions, ChannelState channel, byte kind) {
        this.handled = handled;
        this.onOptions = onOptions;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Object event) {
        KeyEvent key = ((androidx.compose.ui.input.key.KeyEvent) event).getNativeKeyEvent();
        int code = key.getKeyCode();
        boolean ok = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER;
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            if (code == KeyEvent.KEYCODE_MENU || ok && key.getRepeatCount() > 0 && !handled[0]) {
                handled[0] = ok;
                onOptions.invoke(channel);
                return Boolean.TRUE;
            }
            return ok && handled[0];
        }
        if (ok && handled[0] && key.getAction() == KeyEvent.ACTION_UP) {
            handled[0] = false;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
