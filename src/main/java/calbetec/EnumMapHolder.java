/*
 * Holds a single EnumMap, given at construction, in a final field.
 */
package calbetec;

import java.util.EnumMap;

public final class EnumMapHolder {
    public final EnumMap map;

    public EnumMapHolder(EnumMap enumMap) {
        this.map = enumMap;
    }
}
