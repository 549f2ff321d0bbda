package calbetec;

/**
 * A URI value of a property.
 */
public interface UriValue {
}
