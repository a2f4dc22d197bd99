package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A film's details buttons (ResumeWatchingContent): Resume or Play (kind 0) plays the film from its position, Start
 * over (kind 1) from its beginning, the favourite toggle (kind 2) marks it favourite or no longer.
 */
public final class FilmDetailsAction implements Function0 {
    public final Function1 action;
    public final VodWithState item;
    public final byte kind;

    public FilmDetailsAction(Function1 action, VodWithState item, byte kind) {
        this.action = action;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                // The same film without its position.
                this.action.invoke(new VodWithState(this.item.vod, this.item.isFavorite, this.item.lastWatchedAtMs, 0L, this.item.durationMs));
                break;
            default:
                this.action.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
