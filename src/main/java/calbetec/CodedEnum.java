package calbetec;

/**
 * An enum constant with a fixed int code that stored data depends on. Its enums give the code
 * under one of two names, getCode or getValue; each name answers the other.
 */
public interface CodedEnum {
    default int getCode() {
        return getValue();
    }

    default int getValue() {
        return getCode();
    }
}
