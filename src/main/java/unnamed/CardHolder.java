package unnamed;

/** A fixed card: the welcome and empty-home tiles show it in the header when they take focus. */
public final class CardHolder {
    public final InfoCard card;

    public CardHolder(InfoCard card) {
        this.card = card;
    }
}
