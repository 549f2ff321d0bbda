/*
 * Records a key in a string set held in a PropertyBag, keeping a shared count of entries and the
 * last key recorded. A repeat of the last key only moves the key into the set under setKey. A new
 * key can first evict the lexicographically smallest string found in any set in the bag. Every set
 * change is made on a copy that is then put back.
 */
package calbetec;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RecentSetUpdater implements FunctionOneArg {
  public final SetStore store;
  public final String key;
  public final String keySet;
  public final StringKey setKey;

  public RecentSetUpdater(SetStore store, String key, String keySet, StringKey setKey) {
    this.store = store;
    this.key = key;
    this.keySet = keySet;
    this.setKey = setKey;
  }

  @Override
  public final Object invoke(Object propertyBag) {
    PropertyBag propertyBag1 = (PropertyBag)propertyBag;
    String firstField0 = (String) PropertyAccessor.getOrDefault(propertyBag1, SetStore.LAST_KEY, "");
    // A repeat of the last key leaves both the count and LAST_KEY unchanged.
    if (firstField0.equals(key)) {
      StringKey keySetValue = store.findKey(propertyBag1, key);
      // No change is made if findKey returns nothing or a key named keySet. Otherwise the key is
      // removed and then added to the set under setKey.
      if (keySetValue == null || keySetValue.name.equals(keySet)) {
        return null;
      }
      synchronized (store) {
        store.removeKey(propertyBag1, key);
        Set<String> set = new HashSet<String>((Set<String>) PropertyAccessor.getOrDefault(propertyBag1, setKey, new HashSet<String>()));
        set.add(key);
        propertyBag1.put(setKey, set);
      }
      return null;
    }

    long count = (Long) PropertyAccessor.getOrDefault(propertyBag1, SetStore.COUNT_KEY, 0L);
    // Eviction runs only when count is exactly 29. Count 29 is dropped to 28 here, and the write
    // at the end stores 29 again.
    if (count + 1 == 30L) {
      // Full: drop the smallest stored value from whichever set holds it
      synchronized (store) {
        // The count is reread under the lock, and the decremented value replaces count for the
        // final write.
        long countInSync = (Long) PropertyAccessor.getOrDefault(propertyBag1, SetStore.COUNT_KEY, 0L);
        String oldestKeyName = "";
        String s = null;
        Set<String> oldestValue = new HashSet<String>();
        for (Map.Entry<StringKey,Object> e : propertyBag1.getMap().entrySet()) {
          if (e.getValue() instanceof Set) {
            Set<String> values = (Set<String>) e.getValue();
            for (String v : values) {
              // The search keeps the smallest string and the set and key name that hold it.
              if (s == null || s.compareTo(v) > 0) {
                s = v;
                oldestKeyName = e.getKey().name;
                oldestValue = values;
              }
            }
          }
        }
        Set<String> set = new HashSet<String>(oldestValue);
        set.remove(s);
        propertyBag1.put(KeyFactory.keyOf(oldestKeyName), set);
        propertyBag1.putLong(SetStore.COUNT_KEY, count = countInSync - 1);
      }
    }

    // A copy is edited and stored, so the set read from the bag is not changed in place.
    Set<String> set = new HashSet<String>((Set<String>) PropertyAccessor.getOrDefault(propertyBag1, setKey, new HashSet<String>()));
    set.add(key);
    propertyBag1.put(setKey, set);

    propertyBag1.putLong(SetStore.COUNT_KEY, count + 1);
    // Storing LAST_KEY sends the next call with this same key into the early branch.
    propertyBag1.putLong(SetStore.LAST_KEY, key);
    return null;
  }
}
