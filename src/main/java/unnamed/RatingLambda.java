package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A callback that captures nothing (kind 7: a Series row card's rating, FieldMapper's last). */
public final class RatingLambda implements Function1 {
    public final byte kind;

    public RatingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return this.kind == 7 ? CardFieldLambda.rating(((SeriesWithState) arg).series.rating) : Unit.INSTANCE;
    }
}
