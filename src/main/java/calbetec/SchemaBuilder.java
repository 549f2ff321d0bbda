/*
 * Collects ItemModel entries, each a type string with an optional map of policies keyed by
 * position, and also holds a current model that can be replaced separately. add appends to entries
 * in call order. set and setType only replace current, which starts as type "V" with no policies.
 */
package calbetec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SchemaBuilder {
    public ItemModel current = new ItemModel("V", null);
    public final ArrayList entries;

    /**
     * Both constructor arguments are ignored; only the empty entry list is created.
     */
    public SchemaBuilder(ReviewManagerClient reviewManagerClient, String str) {
        ArrayList arrayList = new ArrayList();
        this.entries = arrayList;
    }

    public final void add(String str, Policy... policyArr) {
        PolicyMap policyMap;
        Preconditions.checkNotNull(str, "type");
        // Without policies, the entry gets a null map rather than an empty one.
        if (!(policyArr.length == 0)) {
            SwitchCallable switchCallable = new SwitchCallable(policyArr, 2);
            IndexedSequence indexedSequence = new IndexedSequence(switchCallable, 1);
            int mapCapacity = MapsKt.mapCapacity(CapacityUtils.collectionSizeOrDefault(indexedSequence, 10));
            // Capacity comes from the sequence size but never drops below 16.
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
            Iterator it = indexedSequence.iterator();
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) it;
                if (!indexingIterator.delegate.hasNext()) {
                    policyMap = new PolicyMap(linkedHashMap);
                    break;
                }
                IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                // Each policy is keyed by its index in the indexed sequence, in iteration order.
                linkedHashMap.put(indexedValue.index, (Policy) indexedValue.value);
            }
        } else {
            policyMap = null;
        }
        this.entries.add(new ItemModel(str, policyMap));
    }

    public final void set(String str, Policy... policyArr) {
        Preconditions.checkNotNull(str, "type");
        // Unlike add, an empty policy list still yields an empty map here, not null.
        SwitchCallable switchCallable = new SwitchCallable(policyArr, 2);
        IndexedSequence indexedSequence = new IndexedSequence(switchCallable, 1);
        int mapCapacity = MapsKt.mapCapacity(CapacityUtils.collectionSizeOrDefault(indexedSequence, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = indexedSequence.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (indexingIterator.delegate.hasNext()) {
                IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                linkedHashMap.put(indexedValue.index, (Policy) indexedValue.value);
            } else {
                this.current = new ItemModel(str, new PolicyMap(linkedHashMap));
                return;
            }
        }
    }

    public final void setType(SchemaType schemaType) {
        Preconditions.checkNotNull(schemaType, "type");
        String desc = schemaType.getDesc();
        // A null descriptor is rejected before current is replaced.
        Preconditions.checkNotNullValue(desc, "type.desc");
        this.current = new ItemModel(desc, null);
    }
}
