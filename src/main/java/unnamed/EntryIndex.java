package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class EntryIndex {
    public static final EntryIndex EMPTY;
    public final Map<String, List<SourceRecord>> byKey;
    public final Map<String, Integer> priorities;

    static {
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        EMPTY = new EntryIndex(emptyMap, emptyMap);
    }

    public EntryIndex(Map<String, List<SourceRecord>> map, Map<String, Integer> map2) {
        // Only the priorities map is null-checked here. byKey is stored as given.
        map2.getClass();
        this.byKey = map;
        this.priorities = map2;
    }

    /**
     * Returns the first entry, in getEntries order, whose half-open range [startTime, endTime)
     * contains time. Returns null if none does. An entry from 100 to 200 matches 100 and 199 but
     * not 200.
     */
    public final SourceRecord findEntryAt(LiveChannel channel, long time) {
        Iterator it = getEntries(channel).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            SourceRecord sourceRecord = (SourceRecord) next;
            if (sourceRecord.startTime <= time && sourceRecord.endTime > time) {
                return (SourceRecord) next;
            }
        }
    }

    public final List getEntries(LiveChannel channel) {
        String key = channel.id;
        String tvgId = channel.tvgId;
        key.getClass();
        tvgId.getClass();
        // tvgId is trimmed and lowercased with Locale.ROOT, so lookup does not depend on the
        // device locale. A blank tvgId falls back to "#" plus the channel id.
        String lowerCase = StringUtil.trim(tvgId).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String lookupKey = lowerCase.length() == 0 ? "#".concat(key) : lowerCase;
        List records = (List) this.byKey.get(lookupKey);
        // An unknown key yields a shared empty list, never null.
        if (records == null) {
            return EmptyFlowHolder.INSTANCE;
        }
        return Modifiers.concat(getPriority(key), records);
    }

    public final int getPriority(String str) {
        str.getClass();
        Integer num = (Integer) this.priorities.get(str);
        // Channels with no explicit priority get 0.
        return num != null ? num.intValue() : 0;
    }
}
