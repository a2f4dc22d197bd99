package unnamed;

import kotlin.jvm.functions.Function0;

/** The player's Back key: pressed on its first down event; startTime is the release, read from clock. */
public final class PressTimer {
    public boolean pressed;
    public long startTime;
    public final Function0 clock;

    public PressTimer(Function0 clock) {
        this.clock = clock;
    }
}
