/*
 * One class plays three parts, chosen by action: 0 is the dialog's composable body that builds the
 * buttons, and 1 and 2 are the click handlers those buttons get through with, which copies every
 * captured value and changes only action. A click moves focus when needed, runs the favourite or
 * recent callback with the entry, then clears pendingAction so the dialog closes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * The channel dialog's actions: add to or remove from favourites (onToggleFavorite), and, for a
 * channel of Recently Watched, remove it from there (onChannelAction). An action that takes the
 * channel out of its row first moves focus to a neighbour.
 */
public final class ChannelDialogActions implements Function2, Function0, FunctionBase {
    public final boolean favorite;
    public final Function1 onToggleFavorite;
    public final ChannelState entry;
    public final PendingAction pending;
    public final Function1 onChannelAction;
    public final HomeRowKeys keys;
    public final MutableState focusMove;
    public final MutableState pendingAction;
    public final int action;

    public ChannelDialogActions(boolean favorite, Function1 onToggleFavorite, ChannelState entry, PendingAction pending, Function1 onChannelAction,
            HomeRowKeys keys, MutableState focusMove, MutableState pendingAction) {
        this(favorite, onToggleFavorite, entry, pending, onChannelAction, keys, focusMove, pendingAction, 0);
    }

    private ChannelDialogActions(boolean favorite, Function1 onToggleFavorite, ChannelState entry, PendingAction pending, Function1 onChannelAction,
            HomeRowKeys keys, MutableState focusMove, MutableState pendingAction, int action) {
        this.favorite = favorite;
        this.onToggleFavorite = onToggleFavorite;
        this.entry = entry;
        this.pending = pending;
        this.onChannelAction = onChannelAction;
        this.keys = keys;
        this.focusMove = focusMove;
        this.pendingAction = pendingAction;
        this.action = action;
    }

    @Override
    public final int getArity() {
        // Reports two parameters for the body (composer and flags) and none for the click
        // handlers, matching the invoke overload each one is called through.
        return action == 0 ? 2 : 0;
    }

    private ChannelDialogActions with(int action) {
        return new ChannelDialogActions(favorite, onToggleFavorite, entry, pending, onChannelAction, keys, focusMove, pendingAction, action);
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Skips when the low flag bits are 2, meaning no input changed, and the composer allows
        // skipping; the buttons then stay as last composed.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HomeLayout.dialogButton(favorite ? "Remove from Favorites" : "Add to Favorites", true, with(1), composer, 0);
        // pending must be a ChannelAction or the cast throws; only a key from the Recently Watched
        // row, such as "home:recent:42", adds the second button.
        if (((ChannelAction) pending).key.startsWith("home:recent:")) {
            HomeLayout.dialogButton("Remove from Recently Watched", false, with(2), composer, 0);
        }
        HomeLayout.dialogButton("Cancel", false, new ClearValue(pendingAction, (byte) 5), composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        String id = entry.channel.id;
        if (action == 1) {
            // Focus moves only when the click removes the favourite, since only removing takes the
            // entry out of Favorites; adding one leaves focus where it is.
            if (favorite) {
                HomeScreens.moveFocusAway(keys, focusMove, "home:fav:" + id, keys.favorites);
            }
            onToggleFavorite.invoke(entry);
        } else {
            HomeScreens.moveFocusAway(keys, focusMove, "home:recent:" + id, keys.recent);
            onChannelAction.invoke(entry);
        }
        pendingAction.setValue(null);
        return Unit.INSTANCE;
    }
}
