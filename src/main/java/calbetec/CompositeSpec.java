package calbetec;

/**
 * Describes how a composite loader is put together; it declares no members.
 */
public interface CompositeSpec {
}
