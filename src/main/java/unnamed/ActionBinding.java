package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A row card's click (ProgramCell): "See all" opens the row's category (kind 10), a card its item (kind 11). */
public final class ActionBinding implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActionBinding(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                ((Function1) this.first).invoke(this.second);
                break;
            default:
                // A card still without its item (not loaded yet) opens nothing.
                if (this.first != null) {
                    ((Function1) this.second).invoke(this.first);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
