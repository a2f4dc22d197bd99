/*
 * A zero-argument task whose kind byte picks its action. Kind 0 returns the Timestamp currently
 * held by the target's state; every other kind sets the target's active flag to false and returns
 * Unit.
 */
package unnamed;

public final class SwitchTask implements ComposableContent {
    public final byte kind;
    public final StateHolder target;

    public SwitchTask(StateHolder fcVar, byte b) {
        this.kind = b;
        this.target = fcVar;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        StateHolder fcVar = this.target;
        switch (this.kind) {
            case 0:
                Timestamp timestamp = (Timestamp) fcVar.current.getValue();
                long value = timestamp.value;
                return timestamp;
            case 1:
                fcVar.active = false;
                return unit;
            default:
                fcVar.active = false;
                return unit;
        }
    }
}
