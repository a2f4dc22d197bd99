/*
 * Programme-guide lookup that maps a normalised channel key to its guide entries and applies a
 * per-channel priority shift to them before returning. EMPTY is a shared instance with no entries
 * and no priorities.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class EntryIndex {
    public static final EntryIndex EMPTY;
    public final Map<String, List<GuideProgramEntity>> byKey;
    public final Map<String, Integer> priorities;

    static {
        Map emptyMap = MapsKt.emptyMap();
        EMPTY = new EntryIndex(emptyMap, emptyMap);
    }

    public EntryIndex(Map<String, List<GuideProgramEntity>> map, Map<String, Integer> map2) {
        map2.getClass();
        this.byKey = map;
        this.priorities = map2;
    }

    /**
     * Linear scan that returns the first entry whose half-open range [startMs, endMs) holds the
     * time, or null. For example, an entry from 1000 to 2000 matches 1999 but not 2000.
     */
    public final GuideProgramEntity findEntryAt(ItemEntity channel, long time) {
        Iterator it = getEntries(channel).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            GuideProgramEntity sourceRecord = (GuideProgramEntity) next;
            if (sourceRecord.startMs <= time && sourceRecord.endMs > time) {
                return (GuideProgramEntity) next;
            }
        }
    }

    public final List getEntries(ItemEntity channel) {
        String key = channel.id;
        String tvgId = channel.epgChannelId;
        key.getClass();
        tvgId.getClass();
        String lowerCase = StringsKt.trim(tvgId).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // The guide id is trimmed and lowercased, so " ABC " becomes "abc". A blank result falls
        // back to "#" plus the channel id, which still gives channels without a guide id their own
        // key.
        String lookupKey = lowerCase.length() == 0 ? "#".concat(key) : lowerCase;
        List records = (List) this.byKey.get(lookupKey);
        if (records == null) {
            return EmptyList.INSTANCE;
        }
        // Entries are shifted by the priority stored under the channel id, not under the lookup
        // key.
        return GuideWidgets.shifted(getPriority(key), records);
    }

    public final int getPriority(String str) {
        str.getClass();
        Integer num = (Integer) this.priorities.get(str);
        // A channel with no recorded priority gets 0.
        return num != null ? num.intValue() : 0;
    }
}
