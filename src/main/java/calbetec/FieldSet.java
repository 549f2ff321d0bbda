package calbetec;

/**
 * The fields of a message that its type does not know.
 */
public interface FieldSet {
}
