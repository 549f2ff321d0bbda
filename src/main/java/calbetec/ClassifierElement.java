package calbetec;

/**
 * A classifier (class or type parameter) a scope contributes under a name.
 */
public interface ClassifierElement {
}
