/*
 * Contract for turning one TypedSource into another, given a Registry.
 */
package calbetec;

public interface Transformer {
    TypedSource transform(TypedSource input, Registry context);
}
