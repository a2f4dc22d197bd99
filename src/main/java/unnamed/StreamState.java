package unnamed;

/** What the player plays: the stream's URL, "" when nothing plays. */
public final class StreamState {
    public final String url;

    public StreamState(String url) {
        this.url = url;
    }
}
