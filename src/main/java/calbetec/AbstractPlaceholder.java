/*
 * Declares an empty abstract class with no fields, methods or constructor logic.
 */
package calbetec;

public abstract class AbstractPlaceholder {
}
