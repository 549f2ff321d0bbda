/*
 * Single-method test that returns true or false for any object given to it.
 */
package calbetec;

public interface ObjectPredicate {
    boolean apply(Object obj);
}
