package calbetec;

/**
 * Makes the lazily computed values of resolved declarations.
 */
public interface StorageManager extends StorageProvider {
}
