/*
 * Single-method interface for anything that supplies an int on request.
 */
package calbetec;

public interface IntProvider {
    int getValue();
}
