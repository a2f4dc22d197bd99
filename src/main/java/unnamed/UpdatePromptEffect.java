/*
 * Runs as a Compose effect body: it copies the available update into shownUpdate. The copy happens
 * only when an update exists and the player is not open.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: an available update is shown once the player is closed. */
public final class UpdatePromptEffect implements Function2 {
    public final State availableUpdate;
    public final State playerOpen;
    public final MutableState shownUpdate;
    public final Object continuation;
    public final byte kind;

    public UpdatePromptEffect(State availableUpdate, State playerOpen, MutableState shownUpdate, Object continuation, byte kind) {
        this.availableUpdate = availableUpdate;
        this.playerOpen = playerOpen;
        this.shownUpdate = shownUpdate;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object update = availableUpdate.getValue();
        // With no update, or while the player is open, shownUpdate keeps whatever it held before.
        // A later run of this effect can still show the update.
        if (update != null && !(Boolean) playerOpen.getValue()) {
            shownUpdate.setValue(update);
        }
        return Unit.INSTANCE;
    }
}
