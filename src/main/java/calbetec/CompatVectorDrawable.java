package calbetec;

/**
 * A vector drawable of the compat kind, drawing through the platform's VectorDrawable it holds.
 */
public final class CompatVectorDrawable extends DelegatingDrawable {
}
