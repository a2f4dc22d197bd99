package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Kind 0: a channel's watch time weighted by recency (the map's value for the channel id). */
public final class DecayWeights implements Function1 {
    public final Map weights;
    public final byte kind;

    public DecayWeights(Map weights, byte kind) {
        this.weights = weights;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object channelId) {
        Double weight = (Double) weights.get(channelId);
        return weight != null ? weight : 0.0d;
    }
}
