/*
 * Item block for one index of a home section's lazy row; Compose calls it with the scope, the
 * index, the composer and the change flags. It finds the card's key and decides whether the card
 * uses the section's shared focus target or a requester of its own. It keeps a disposable effect
 * that registers that requester under the current route and key. It then draws the card through
 * HomeLayout.card with click and long-click handlers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusRequester;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The card at one index of a home section's row. Its focus requester is the section's focus target
 * when it is the item focused last in the section (or the first item), and is registered with the
 * cards' focus registry (CardFocus) under the route and the card's key. primaryAction opens the item; secondaryAction,
 * when given, opens its action dialog (Menu key).
 */
public final class SectionRowContent implements Function4 {
    public final List items;
    public final String sectionKey;
    public final FocusRequester focusTarget;
    public final Function1 secondaryAction;
    public final Function1 primaryAction;
    public final FocusAnchor anchor;

    public SectionRowContent(List items, String sectionKey, FocusRequester focusTarget, Function1 secondaryAction, Function1 primaryAction,
            FocusAnchor anchor) {
        this.items = items;
        this.sectionKey = sectionKey;
        this.focusTarget = focusTarget;
        this.secondaryAction = secondaryAction;
        this.primaryAction = primaryAction;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Bits 16 and 32 say whether index changed. When the caller set neither, the composer is
        // asked: 32 means changed and 16 means unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked bits are exactly 144 (128 and 16 set, bit 1
        // clear); then the composer keeps the card as it was last composed.
        if (!composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object item = items.get(index);
        String key = ListItemKey.keyOf(sectionKey, item, index);
        String focusedKey = (String) anchor.keys.get(sectionKey);
        // With a key saved for this section, only the card with that key is the target; with none,
        // the card at index 0 is. For example, with the saved key at index 3, card 3 gets
        // focusTarget and card 0 gets its own requester.
        boolean isTarget = focusedKey != null ? focusedKey.equals(key) : index == 0;
        Object slot = composer.rememberedValue();
        // The card's own requester is created once for this slot and reused on later compositions.
        if (slot == Composer.Companion.getEmpty()) {
            slot = new FocusRequester();
            composer.updateRememberedValue(slot);
        }
        FocusRequester requester = isTarget ? focusTarget : (FocusRequester) slot;
        String route = (String) composer.consume(RouteLocals.currentRoute);
        boolean changed = composer.changed(key) | composer.changed(requester);
        Object effect = composer.rememberedValue();
        // The effect is rebuilt when the key or the requester changes, for example when the card
        // becomes the target, so the registration follows the requester in use.
        if (changed || effect == Composer.Companion.getEmpty()) {
            effect = new SlotContent(null, route, key, requester, null, (byte) 7);
            composer.updateRememberedValue(effect);
        }
        // Keyed on the same two values, so a change disposes the old registration before the new
        // one runs.
        EffectsKt.DisposableEffect(key, requester, (Function1) effect, composer, 0);
        // A MyTeamsItem hands its channel to primaryAction; other items hand themselves.
        Function0 onClick = new SlotContent(primaryAction, item instanceof MyTeamsItem ? ((MyTeamsItem) item).channel : item, anchor, sectionKey, key, (byte) 8);
        // Without secondaryAction the card gets no long-click handler.
        Function0 onLongClick = secondaryAction != null ? new SlotContent(secondaryAction, item, null, null, null, (byte) 9) : null;
        HomeLayout.card(item, sectionKey, key, anchor, requester, onClick, onLongClick, composer, 0);
        return Unit.INSTANCE;
    }
}
