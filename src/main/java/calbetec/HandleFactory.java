/*
 * Declares one method that builds a Handle from a HandleSpec.
 */
package calbetec;

public interface HandleFactory {
    Handle createHandle(HandleSpec spec);
}
