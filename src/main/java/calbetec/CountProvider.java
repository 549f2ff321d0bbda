/*
 * Single-method contract for anything that reports an int count.
 */
package calbetec;

public interface CountProvider {
    int getCount();
}
