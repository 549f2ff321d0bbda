package calbetec;

/**
 * The metadata of a ConfigBundle.
 */
public interface ConfigMetadata {
}
