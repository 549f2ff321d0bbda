/*
 * Declares an abstract subclass of PropertyAccessor that adds no members of its own.
 */
package calbetec;

public abstract class AbstractLiteBase extends PropertyAccessor {
}
