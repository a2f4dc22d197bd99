package unnamed;

import java.util.List;

/** A home row of channels under its key: a smart section ("smartUsual", "smartMostWatched") or a recommendation. */
public final class ChannelSection {
    public final String key;
    public final String title;
    public final List channels;

    public ChannelSection(String key, String title, List channels) {
        this.key = key;
        this.title = title;
        this.channels = channels;
    }
}
