package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/** The clock the player's key handling reads (milliseconds since boot). */
public final class AppClock {
    public static final Function0 now = SystemClock::uptimeMillis;
}
