package calbetec;

/**
 * Holds an owner whose provided object ValueProvider gives (its default case).
 */
public final class OwnerHolder {
    public Object owner;
}
