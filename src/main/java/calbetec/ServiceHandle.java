package calbetec;

/**
 * A service a ServiceLookup hands out.
 */
public interface ServiceHandle {
}
