package unnamed;

// The image size a card asks for: Card up to 342 pixels wide, Hero for wider ones.
public enum ImageSize {
    Card("w342"),
    Hero("original");

    public final String path;

    ImageSize(String path) {
        this.path = path;
    }
}
