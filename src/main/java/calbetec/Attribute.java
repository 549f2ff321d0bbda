package calbetec;

/**
 * An attribute attached to a type (an AttributeSet2 holds at most one of each kind).
 */
public interface Attribute {
}
