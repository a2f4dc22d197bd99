package unnamed;

/** An item of Continue Watching: a film to resume (IdTarget) or a series' next episode (SlugTarget). */
public interface ContinueItem {
    String title();

    /** Its key in the row, unique across films and episodes. */
    String key();

    String poster();

    /** How far it was watched, 0 to 1; null for a next-up episode not started yet. */
    Float progress();
}
