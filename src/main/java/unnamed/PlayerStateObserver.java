/*
 * Registers itself with store.m when constructed and passes each playing-state change to an e94
 * seeded with c94.q. The listener is kept in a field.
 */
package unnamed;

public final class PlayerStateObserver implements PlayerEventListener {
    public final o listener;
    public final bt0 store;
    public final e94 state;

    public PlayerStateObserver(final bt0 store, final o listener) {
        final c94 initial = c94.q;
        store.getClass();
        this.store = store;
        this.listener = listener;
        this.state = new e94(initial);
        store.m.a(this);
    }

    @Override
    public final void onPlayingChanged(final boolean b) {
        this.state.b(b);
    }
}
