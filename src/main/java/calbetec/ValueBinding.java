package calbetec;

/**
 * The kinds of value a mixed (any-typed) field can hold.
 */
public enum ValueBinding {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    DECIMAL128,
    OBJECT_ID,
    OBJECT,
    UUID,
    NULL
}
