/*
 * Orders items by a score function, highest first. compare asks for b's score before a's, so with
 * scores 2.0 and 5.0 the 5.0 item sorts first.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/** Kind 5: the highest score first. */
public final class ScoreComparator implements Comparator {
    public final Function1 score;
    public final byte kind;

    public ScoreComparator(Function1 score, byte kind) {
        this.score = score;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Double.compare((Double) score.invoke(b), (Double) score.invoke(a));
    }
}
