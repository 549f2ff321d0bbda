package calbetec;

/**
 * Root of the core types; BaseCoreType adds nothing to it.
 */
public abstract class CoreType {
}
