package calbetec;

/**
 * What a LoaderFactory makes; it declares no members.
 */
public interface Loader {
}
