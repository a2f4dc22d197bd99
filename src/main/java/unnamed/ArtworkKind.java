package unnamed;

// How a card's artwork is shown: a logo inset with a margin and fitted, or a picture filling the card.
public enum ArtworkKind {
    Logo,
    Fill
}
