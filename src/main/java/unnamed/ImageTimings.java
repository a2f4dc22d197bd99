package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/** Bytes read and HTTP time of each image URL, from its response body's close until ImageRequestLogger logs the load. */
public final class ImageTimings {
    public static final ConcurrentHashMap<String, Pair<Long, Long>> pendingStats = new ConcurrentHashMap<>();
}
