/*
 * Abstract base for a map backed by a native OsMap. It holds the value converter, the realm, the
 * element class and an int kind, all set once by the constructor. Subclasses supply put, get,
 * entrySet and the native value search, and containsValue puts a type check in front of that
 * search.
 */
package calbetec;

import io.realm.internal.OsMap;

public abstract class RealmMap {
  public final RealmConverter valueConverter;
  public final OsMap nativeMap;
  public final BaseRealm typeInfo;
  public final Class elementClass;
  public final int kind;

  public RealmMap(
      Class<?> clazz,
      BaseRealm realm,
      OsMap nativeMap,
      RealmConverter converter,
      int kind) {
    this.elementClass = clazz;
    this.typeInfo = realm;
    this.nativeMap = nativeMap;
    this.valueConverter = converter;
    this.kind = kind;
  }

  public abstract Object put(Object key, Object value);

  public abstract Object get(Object key);

  public abstract MapEntrySet entrySet();

  public abstract boolean containsValueNative(Object value);

  public boolean containsValue(Object value) {
    // The value's class must equal elementClass exactly, so an instance of a subclass is rejected
    // with ClassCastException. A null value skips the check and goes to the native search.
    if ((value != null) && (value.getClass() != this.elementClass)) {
      throw new ClassCastException(
          "Only '"
              + this.elementClass.getSimpleName()
              + "'  values can be used with 'containsValue'.");
    }
    return containsValueNative(value);
  }
}
