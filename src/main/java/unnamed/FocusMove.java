package unnamed;

/** A request to move focus from key's item (about to leave its row) to target's. */
public final class FocusMove {
    public final String key;
    public final String target;

    public FocusMove(String key, String target) {
        this.key = key;
        this.target = target;
    }
}
