package calbetec;

/**
 * Where a lookup of a KeyedRepository comes from.
 */
public interface LookupSource {
}
