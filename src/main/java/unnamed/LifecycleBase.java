package unnamed;

public final class LifecycleBase {
    private LifecycleBase() {
    }

    /** The default user agent as set: trimmed, and null when unset or blank. */
    public static String normalize(String userAgent) {
        if (userAgent == null || userAgent.trim().isEmpty()) {
            return null;
        }
        return userAgent.trim();
    }
}
