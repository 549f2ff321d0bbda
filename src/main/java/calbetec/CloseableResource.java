package calbetec;

/**
 * A resource that has to be closed after use; it declares no members.
 */
public interface CloseableResource {
}
