/*
 * Three named choices for how an integer is encoded.
 */
package calbetec;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED,
}
