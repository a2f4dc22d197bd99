package unnamed;

/** What RetryPolicy decided last: try again, the provider limits connections, refused, or gave up. */
public enum RetryResult {
    RETRY,
    LIMITED,
    REFUSED,
    GAVE_UP
}
