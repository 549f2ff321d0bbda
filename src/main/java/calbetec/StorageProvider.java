package calbetec;

/**
 * Makes and guards the lazily computed values of a scope; it is the lock they compute under.
 */
public interface StorageProvider {
}
