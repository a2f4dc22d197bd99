/*
 * Runs as the content lambda for one tile of the welcome row, keyed by its index. Index 0 is "Add
 * a playlist" wired to primaryAction, and any other index is "Live TV" wired to secondaryAction.
 * Each tile keeps its own remembered FocusRequester and is drawn through HomeLayout.card.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** Kind 2: the welcome row's tiles: "Add a playlist" (the first action) and "Live TV" (the second). */
public final class WelcomeSlotContent implements Function4 {
    public final Function0 primaryAction;
    public final FocusAnchor anchor;
    public final CardHolder holder;
    public final Function0 secondaryAction;
    public final byte kind;

    public WelcomeSlotContent(Function0 primaryAction, FocusAnchor anchor, CardHolder holder, Function0 secondaryAction, byte kind) {
        this.primaryAction = primaryAction;
        this.anchor = anchor;
        this.holder = holder;
        this.secondaryAction = secondaryAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // When the caller has not marked whether index changed (neither bit 16 nor 32 set), the
        // composer is asked: 32 means changed, 16 means unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // 145 masks bits 0, 4 and 7. Work may be skipped only when bits 4 and 7 are set and bit 0
        // is clear. For example, flags 144 can skip, while 32 or 145 always runs.
        if (!composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The FocusRequester is created on first composition and then reused, so the tile keeps
        // the same requester across recompositions.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Companion.getEmpty()) {
            slot = new FocusRequester();
            composer.updateRememberedValue(slot);
        }
        InfoCard card = holder.card;
        String label = index == 0 ? "Add a playlist" : "Live TV";
        // The held card is wrapped with the tile's own label, under the key "welcome:0" or
        // "welcome:1", with the anchor and the tile's remembered requester.
        HomeLayout.card(new CardHolder(card, label), null, "welcome:" + index,
                anchor, (FocusRequester) slot, index == 0 ? primaryAction : secondaryAction, null, composer, 0);
        return Unit.INSTANCE;
    }
}
