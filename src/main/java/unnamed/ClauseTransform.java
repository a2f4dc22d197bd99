package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ChannelEpgMatchJob's SQL parts, one per word, each taking its words as LIKE parameters: kind 10
 * a channel prefix and 11 a programme key in the channel's name, 12 a programme key in the title
 * or the description (two parameters).
 */
public final class ClauseTransform implements Function1 {
    public final byte kind;

    public ClauseTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object word) {
        switch (this.kind) {
            case 10:
            case 11:
                return "c.name LIKE ?";
            default:
                return "(title LIKE ? OR description LIKE ?)";
        }
    }
}
