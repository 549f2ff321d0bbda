/*
 * Static helpers that build and read maps. Where they can they return EmptyReadOnlyMap.INSTANCE
 * for empty input and a singleton map for one entry, and otherwise an insertion-ordered
 * LinkedHashMap sized by mapCapacity.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt extends F70 {
    /**
     * A null from get counts as a hit only if containsKey confirms the key maps to null; otherwise
     * a NoSuchElementException names the key.
     */
    public static Object getOrThrow(Map map, Object obj) {
        Object obj2 = map.get(obj);
        if (obj2 != null || map.containsKey(obj)) {
            return obj2;
        }
        throw new NoSuchElementException("Key " + obj + " is missing in the map.");
    }

    /**
     * Sizes a HashMap so the given count fits under the 0.75 load factor: 6 gives (int)(6 / 0.75 +
     * 1) = 9. Negative values pass through unchanged, counts below 3 get one spare slot, and
     * counts from 2^30 up give Integer.MAX_VALUE.
     */
    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        if (i < 1073741824) {
            return (int) ((i / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map pairToMap(ItemModel pair) {
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        return singletonMap;
    }

    public static Map mapOfPairs(ItemModel... pairs) {
        if (pairs.length <= 0) {
            return EmptyReadOnlyMap.INSTANCE;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
        putAllPairs(linkedHashMap, pairs);
        return linkedHashMap;
    }

    /**
     * Pairs are put in array order, so a repeated key keeps the last pair's value.
     */
    public static final void putAllPairs(HashMap hashMap, ItemModel[] pairs) {
        for (ItemModel pair : pairs) {
            hashMap.put(pair.first, pair.second);
        }
    }

    public static Map toMap(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            return EmptyReadOnlyMap.INSTANCE;
        }
        if (size == 1) {
            return pairToMap((ItemModel) arrayList.get(0));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ItemModel pair = (ItemModel) it.next();
            linkedHashMap.put(pair.first, pair.second);
        }
        return linkedHashMap;
    }

    public static Map optimizeReadOnlyMap(LinkedHashMap linkedHashMap) {
        int size = linkedHashMap.size();
        if (size == 0) {
            return EmptyReadOnlyMap.INSTANCE;
        }
        // Two or more entries are copied into a fresh LinkedHashMap, keeping their order.
        if (size != 1) {
            return toMutableMap(linkedHashMap);
        }
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        return singletonMap;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
