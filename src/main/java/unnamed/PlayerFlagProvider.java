/*
 * Answers isEnabled from the enabled field of the state held by its FlagState, which must be a
 * FlagStateHolder or the cast fails.
 */
package unnamed;

public final class PlayerFlagProvider implements FlagSource {
    public static final DelayMarker DEFAULT_FLAGS = new DelayMarker((byte) 1);
    public final FlagState state;

    public PlayerFlagProvider(FlagState flagState) {
        this.state = flagState;
    }

    @Override
    public final boolean isEnabled() {
        return ((FlagStateHolder) this.state).state.enabled;
    }
}
