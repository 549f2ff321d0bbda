package calbetec;

/**
 * The kinds of value a mixed (any) field can hold.
 */
public enum AnyValueType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    NULL
}
