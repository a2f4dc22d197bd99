package unnamed;

/** A pending request for the parental PIN, with the line the PIN dialog shows. */
public final class ParentalSettings {
    public final String title;

    public ParentalSettings(String title) {
        this.title = title;
    }
}
