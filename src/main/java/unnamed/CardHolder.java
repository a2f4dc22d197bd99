package unnamed;

/** A fixed card: the welcome and empty-home tiles show it in the header when they take focus. */
public final class CardHolder {
    public final InfoCard card;
    /** The tile's label; the card's title when null. */
    public final String label;

    public CardHolder(InfoCard card) {
        this(card, null);
    }

    public CardHolder(InfoCard card, String label) {
        this.card = card;
        this.label = label;
    }
}
