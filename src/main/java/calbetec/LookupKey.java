package calbetec;

/**
 * The key a Finder looks entries up by.
 */
public interface LookupKey {
}
