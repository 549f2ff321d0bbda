package calbetec;

/**
 * A provider in the app graph; get gives its binding's current object. An implementer that makes
 * a new instance on each call may override construct instead of get: each defaults to the other.
 */
public interface ValueSupplier extends Provider {
    @Override
    default Object get() {
        return construct();
    }

    default Object construct() {
        return get();
    }
}
