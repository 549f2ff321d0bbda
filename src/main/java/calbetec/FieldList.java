package calbetec;

/**
 * Something made of fields, listed in order.
 */
public interface FieldList {
    java.util.List getFields();
}
