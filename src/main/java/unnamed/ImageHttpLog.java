package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** State of the "BraviTorImg" HTTP log: whether the tag is loggable, when that was last checked, and the image requests in flight. */
public final class ImageHttpLog {
    public static volatile boolean enabled;
    public static volatile long lastCheckMillis;
    public static final AtomicInteger inflight = new AtomicInteger();
}
