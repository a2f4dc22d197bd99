package unnamed;

/** How a live stream's error stops the buffer monitor: the provider refused (limit), a bad stream, or neither (reset). */
public enum FailureKind {
    REFUSED,
    BAD,
    NONE
}
