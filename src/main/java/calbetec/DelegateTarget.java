package calbetec;

/**
 * What a property accessor delegates its calls to; it declares no members.
 */
public interface DelegateTarget {
}
