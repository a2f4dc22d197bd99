/*
 * Immutable holder that keeps a session's key, config and state together in three final fields.
 */
package unnamed;

public final class SessionBundle {
    public final SessionKey key;
    public final SessionConfig config;
    public final SessionState state;

    public SessionBundle(final SessionKey key, final SessionConfig config, final SessionState state) {
        this.key = key;
        this.config = config;
        this.state = state;
    }
}
