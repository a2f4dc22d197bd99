package unnamed;

import java.util.List;

/**
 * The card the home header shows for what has focus: title, a subtitle, a badge and a rating
 * line, images (a logo or a poster) and a body text.
 */
public final class InfoCard {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final String rating;
    public final List images;
    public final String body;

    /** mask marks the arguments the caller left at their defaults (kept for the callers' form). */
    public InfoCard(String id, String title, String subtitle, String badge, String rating, List images, String body, int mask) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.rating = rating;
        this.images = images;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof InfoCard && id.equals(((InfoCard) other).id) && title.equals(((InfoCard) other).title)
                && body.equals(((InfoCard) other).body);
    }

    @Override
    public final int hashCode() {
        return (id.hashCode() * 31 + title.hashCode()) * 31 + body.hashCode();
    }
}
