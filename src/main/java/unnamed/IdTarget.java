/*
 * Holds one film's resume data and presents it as a Continue Watching item keyed by its id, with
 * progress as the watched fraction.
 */
package unnamed;

/** A film of Continue Watching with its saved position. */
public final class IdTarget implements ContinueItem {
    public final String id;
    public final String title;
    public final String poster;
    public final long position;
    public final long duration;
    public final long updatedAt;

    public IdTarget(String id, String title, String poster, long position, long duration, long updatedAt) {
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
    }

    public final String title() {
        return title;
    }

    public final String key() {
        // For example id "42" gives "vod:42".
        return "vod:" + id;
    }

    public final String poster() {
        return poster;
    }

    public final Float progress() {
        // 1800000 of 3600000 gives 0.5; a duration of zero or below gives null rather than
        // dividing by it, and the result is not clamped to 1.
        return duration > 0L ? (float) position / duration : null;
    }
}
