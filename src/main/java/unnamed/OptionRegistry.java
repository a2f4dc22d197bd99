/*
 * Keeps two string-keyed tables. The first holds initial values copied from a map at construction,
 * which firstValue reads as lists. The second holds lists of providers added later under non-blank
 * keys, and it is created on the first register call. asMap merges both tables into a new lookup,
 * overlaying each registered key with its providers' current values once they pass the validator.
 * firstValue consumes the initial list for a key one element per call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OptionRegistry implements OptionStore {
    /**
     * Null when the constructor map was null or empty.
     */
    public final FlatHashMap initialValues;
    /**
     * Null until the first successful register call.
     */
    public FlatHashMap registry;
    /**
     * Its map result is cast to Boolean by isValid, so it must return a Boolean for any value
     * checked.
     */
    public final ValueMapper validator;

    public OptionRegistry(Map initial, ValueMapper validator) {
        FlatHashMap m;
        this.validator = validator;
        if (initial == null || initial.isEmpty()) {
            m = null;
        } else {
            m = new FlatHashMap(initial.size());
            for (Map.Entry entry : (Set<Map.Entry>) initial.entrySet()) {
                 m.put(entry.getKey(), entry.getValue());
            }
        }
        this.initialValues = m;
    }

    @Override
    public final OptionHandle register(String key, ComposableContent provider) {
        // Returns as soon as one non-whitespace character is found, so only an empty or all-blank
        // key reaches the failure below.
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (!CharHelper.isWhitespace(c)) {
                FlatHashMap b = this.registry;
                if (b == null) {
                    long[] emptyGroup = HashGroups.EMPTY;
                    b = new FlatHashMap();
                    this.registry = b;
                }
                // Registering twice under one key appends to the same list, which makes asMap
                // produce a multi-value entry for that key.
                List list = (List)b.get(key);
                if (list == null) {
                    list = new ArrayList();
                    b.put(key, list);
                }
                list.add(provider);
                return new RemovableHandle(b, key, provider, (byte) 26);
            }
        }
        // Reached only for an empty or whitespace-only key.
        Checks.fail("Registered key is empty or blank");
        return null;
    }

    @Override
    public final boolean isValid(Object value) {
        return ((Boolean)this.validator.map(value)).booleanValue();
    }

    @Override
    public final Map asMap() {
        FlatHashMap initial = this.initialValues;
        int size;
        // With neither table present, the shared empty map is returned and nothing is allocated.
        if (initial == null) {
            if (this.registry == null) {
                return EmptyMaps.EMPTY;
            }
            size = 0;
        } else {
            size = initial.size;
        }
        int size2 = this.registry == null ? 0 : this.registry.size;
        FlatHashMap result = new FlatHashMap(size + size2);
        if (initial != null) {
            // Initial entries go in first, so any registered key with a value overwrites them
            // through the later put calls.
            result.putAll(initial);
        }
        FlatHashMap registered = this.registry;
        if (registered != null) {
            Object[] bList = registered.keys;
            Object[] sList = registered.values;
            long[] bGroups = registered.control;
            // j is the index of the last control word scanned; for example, 3 control words give j
            // = 1.
            int j = bGroups.length - 2;
            if (j >= 0) {
                int numBytesToJ = j;
                int bStartI = 0;
                while (true) {
                    long bits = bGroups[bStartI];
                    // Skip groups in which no slot is occupied.
                    if (((~bits << 7) & bits & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before j, and 7 for group j itself. For
                        // example, with bStartI = 0 and j = 2, ~(-2) >>> 31 is 0; with bStartI =
                        // 2, ~0 >>> 31 is 1.
                        int numSBytes2 = 8 - (~(bStartI - numBytesToJ) >>> 31);
                        for (int i2 = 0; i2 < numSBytes2; i2++) {
                            // A low byte under 128 marks an occupied slot.
                            if ((bits & 255) < 128) {
                                // The slot index is the group number times 8 plus the position in
                                // the group, so group 2, position 3 is slot 19.
                                int i3 = (bStartI << 3) + i2;
                                Object obj = bList[i3];
                                List list = (List) sList[i3];
                                String str = (String) obj;
                                // With one provider, a null value leaves any initial entry for the
                                // key in place. A non-null value is wrapped by ListHelper.wrap.
                                if (list.size() == 1) {
                                    Object b = ((ComposableContent) list.get(0)).getValue();
                                    if (b != null) {
                                        // One invalid value is reported, and the whole map is
                                        // abandoned with null.
                                        if (!isValid(b)) {
                                            Checks.report(ValueMessages.describe(b));
                                            return null;
                                        }
                                        result.put(str, ListHelper.wrap(b));
                                    }
                                } else {
                                    // With several providers, every value is kept in provider
                                    // order, nulls included. Only non-null values are validated.
                                    ArrayList list2 = new ArrayList(list.size());
                                    int size3 = list.size();
                                    for (int i4 = 0; i4 < size3; i4++) {
                                        Object b2 = ((ComposableContent) list.get(i4)).getValue();
                                        if (b2 != null && !isValid(b2)) {
                                            Checks.report(ValueMessages.describe(b2));
                                            return null;
                                        }
                                        list2.add(b2);
                                    }
                                    result.put(str, list2);
                                }
                            }
                            // Moves the next slot's control byte into the low byte.
                            bits >>= 8;
                        }
                        // Fewer than 8 slots means this was group j, the last one.
                        if (numSBytes2 != 8) {
                            break;
                        }
                    }
                    if (bStartI == numBytesToJ) {
                        break;
                    }
                    bStartI++;
                }
            }
        }
        return new TypeEvaluationLookup(result);
    }

    @Override
    public final Object firstValue(String key) {
        List list;
        if (this.initialValues != null) {
            // The key's list is taken out of the initial table, so a list of one element yields
            // its value once and then null.
            list = (List) this.initialValues.remove(key);
        } else {
            list = null;
        }

        // Gives null when there are no initial values, the key is absent or its list is empty.
        if (list == null || list.isEmpty()) {
            return null;
        }

        // For [a, b, c], a is returned and [b, c] is stored back under the key, so the next call
        // returns b.
        if (list.size() > 1 && this.initialValues != null) {
            List restSublist = list.subList(1, list.size());
            FlatHashMap map = this.initialValues;
            int index = map.indexOf(key);
            // A negative result is complemented into a slot index, so -4 becomes 3.
            int i = index >= 0 ? index : index ^ -1;
            Object obj = map.values[i];
            map.keys[i] = key;
            map.values[i] = restSublist;
            List list2 = (List) obj;
        }

        return list.get(0);
    }
}
