package calbetec;

/**
 * Where a vCard property is being read: what a value type needs besides the value itself.
 */
public interface PropertyContext {
}
