package calbetec;

/**
 * Where a lookup in a scope comes from.
 */
public interface LookupSite {
}
