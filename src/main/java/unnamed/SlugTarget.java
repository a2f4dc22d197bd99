package unnamed;

/**
 * A series of Continue Watching: the episode to watch (the one in progress, or the next one once
 * the last was watched past 92%).
 */
public final class SlugTarget implements ContinueItem {
    public final String seriesId;
    public final String title;
    public final String poster;
    public final EpisodeItem episode;
    public final boolean nextUp;
    public final long updatedAt;

    public SlugTarget(String seriesId, String title, String poster, EpisodeItem episode, boolean nextUp, long updatedAt) {
        this.seriesId = seriesId;
        this.title = title;
        this.poster = poster;
        this.episode = episode;
        this.nextUp = nextUp;
        this.updatedAt = updatedAt;
    }

    public final String title() {
        return title;
    }

    public final String key() {
        return "series:" + seriesId;
    }

    public final String poster() {
        return poster;
    }

    public final Float progress() {
        return null;
    }

    /** "S1 E2 · Title", with "Next: " before it for an episode not started yet. */
    public final String subtitle() {
        String label = "S" + episode.seasonNumber + " E" + episode.episodeNumber + (episode.title.isEmpty() ? "" : "  \u00b7  " + episode.title);
        return nextUp ? "Next: " + label : label;
    }
}
