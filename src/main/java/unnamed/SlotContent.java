package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;

/**
 * The home screen's small lambdas, by kind:
 * 2 the empty-home row's tiles (Playlists, Live TV, Now playing), each showing the empty card;
 * 4 the Continue Watching dialog's actions;
 * 7 a card's focus requester registered in CardFocus while the card is composed;
 * 8 a card's click (the row's primary action on the item); 9 its long press (the secondary action).
 */
public final class SlotContent implements Function0, Function1, Function2, Function4, FunctionBase, DisposableEffectResult {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final byte kind;

    public SlotContent(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public final int getArity() {
        return kind == 2 ? 4 : kind == 4 ? 2 : kind == 7 ? 1 : 0;
    }

    /** Tiles of the empty-home row: index 0, 1, 2 run the first, second and third action. */
    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        if (!composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 action = (Function0) (index == 0 ? a : index == 1 ? d : e);
        String label = index == 0 ? "Playlists" : index == 1 ? "Live TV" : "Now playing";
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new FocusRequester();
            composer.updateRememberedValue(slot);
        }
        CardHolder holder = (CardHolder) c;
        HomeLayout.card(new CardHolder(holder.card, label), null,
                "empty:" + index, (FocusAnchor) b, (FocusRequester) slot, action, null, composer, 0);
        return Unit.INSTANCE;
    }

    /** The Continue Watching dialog: remove the item from the row, or close. */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HomeLayout.dialogButton("Remove from Continue Watching", true, new SlotContent(this, null, null, null, null, (byte) 10), composer, 0);
        HomeLayout.dialogButton("Cancel", false, new ClearValue((MutableState) e, (byte) 6), composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope) {
        CardFocus.INSTANCE.register((String) b, (String) c, (FocusRequester) d);
        return this;
    }

    @Override
    public final void dispose() {
        CardFocus.INSTANCE.unregister((String) b, (String) c, (FocusRequester) d);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                ((FocusAnchor) c).keys.put(d, e);
                ((Function1) a).invoke(b);
                break;
            case 9:
                ((Function1) a).invoke(b);
                break;
            default: {
                // kind 10: "Remove from Continue Watching" of the dialog in a
                SlotContent dialog = (SlotContent) a;
                HomeRowKeys keys = (HomeRowKeys) dialog.b;
                ContinueItem item = (ContinueItem) dialog.c;
                HomeScreens.moveFocusAway(keys, (MutableState) dialog.d, "home:cw:".concat(item.key()), keys.continueWatching);
                ((MutableState) dialog.e).setValue(null);
                ((Function1) dialog.a).invoke(item);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
