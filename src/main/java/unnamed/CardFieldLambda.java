package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Callbacks that capture nothing: the rail's focus report (kind 13), and how a Movies (8 to 11) or Series (12, 14, 7)
 * row's cards read their item (FieldMapper: key, title, poster, rating).
 */
public final class CardFieldLambda implements Function1 {
    public final byte kind;

    public CardFieldLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 8:
                return ((VodWithState) arg).vod.id;
            case 9:
                return ((VodWithState) arg).vod.name;
            case 10:
                return ((VodWithState) arg).vod.posterUrl;
            case 11:
                return rating(((VodWithState) arg).vod.rating);
            case 12:
                return ((SeriesWithState) arg).series.id;
            case 14:
                return ((SeriesWithState) arg).series.name;
            case 7:
                return ((SeriesWithState) arg).series.posterUrl;
            default:
                return Unit.INSTANCE;
        }
    }

    /** A positive rating, else none. */
    static Float rating(String text) {
        Float rating = StringsKt.toFloatOrNull(text);
        return rating != null && rating > 0 ? rating : null;
    }
}
