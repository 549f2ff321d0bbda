/*
 * Lists field kinds, each paired with the default value a field of that kind starts with.
 */
package calbetec;

import java.io.Serializable;

public enum FieldType {

    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ImmutableBytes.EMPTY),
    /**
     * ENUM and MESSAGE carry a null default, so code reading defaultValue must handle null for
     * these two kinds.
     */
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Serializable obj) {
        this.defaultValue = obj;
    }
}
