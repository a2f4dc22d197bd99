package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Kind 2: the key of a home row's item at an index (keyOf). */
public final class ListItemKey implements Function1 {
    public final List items;
    public final byte kind;

    public ListItemKey(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf(null, items.get((Integer) index), (Integer) index);
    }

    /**
     * "home:cw:" plus a Continue Watching item's key, "home:recent:" / "home:fav:" / "home:SECTION:"
     * plus a channel's id, a film's or series' id under its section.
     */
    public static final String keyOf(String sectionKey, Object item, int index) {
        if (item instanceof ContinueItem) {
            return "home:cw:".concat(((ContinueItem) item).key());
        }
        String section = sectionKey != null ? sectionKey : "row";
        if (item instanceof ChannelState) {
            return "home:" + section + ":" + ((ChannelState) item).channel.id;
        }
        if (item instanceof VodWithState) {
            return "home:" + section + ":" + ((VodWithState) item).vod.id;
        }
        if (item instanceof SeriesWithState) {
            return "home:" + section + ":" + ((SeriesWithState) item).series.id;
        }
        return "home:" + section + ":" + index;
    }
}
