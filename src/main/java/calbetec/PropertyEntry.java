/*
 * BaseEntry that adds a property name and a data type. Equality treats the name
 * case-insensitively, and the entry can be exported as an ordered map.
 */
package calbetec;

import java.util.LinkedHashMap;

public final class PropertyEntry extends BaseEntry {
    public String propertyName;
    public ValueType dataType;

    public PropertyEntry(Object obj) {
        super(obj);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Reached only after the base comparison succeeds; the cast assumes o is then a
        // PropertyEntry.
        PropertyEntry propertyEntry = (PropertyEntry) o;
        if (this.dataType == null) {
            if (propertyEntry.dataType != null) {
                return false;
            }
        } else if (!dataType.equals(propertyEntry.dataType)) {
            return false;
        }
        if (this.propertyName == null) {
            if (propertyEntry.propertyName != null) {
                return false;
            }
        } else if (!this.propertyName.equalsIgnoreCase(propertyEntry.propertyName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2 = super.hashCode() * 31;
        ValueType valueType = this.dataType;
        int hashCode3 = (hashCode2 + (valueType == null ? 0 : valueType.hashCode())) * 31;
        String str = this.propertyName;
        if (str == null) {
            hashCode = 0;
        } else {
            // Lowercasing keeps the hash consistent with the case-insensitive equals, so "Tel" and
            // "TEL" hash alike.
            hashCode = str.toLowerCase().hashCode();
        }
        return hashCode3 + hashCode;
    }

    @Override
    public final LinkedHashMap toMap() {
        // LinkedHashMap keeps the keys in insertion order: propertyName, dataType, then the
        // inherited value.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("propertyName", this.propertyName);
        linkedHashMap.put("dataType", this.dataType);
        linkedHashMap.put("value", this.value);
        return linkedHashMap;
    }
}
