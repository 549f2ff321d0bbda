/*
 * Supplies an object on demand through a single get method that takes no arguments.
 */
package calbetec;

public interface Provider {
    Object get();
}
