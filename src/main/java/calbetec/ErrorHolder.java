package calbetec;

/**
 * Holds one value that a lambda or transaction sets for its caller to read afterwards.
 */
public final class ErrorHolder implements java.io.Serializable {
    public Object value;
}
