package calbetec;

/**
 * A loaded resource.
 */
public interface ResourceRef {
    Object get();
}
