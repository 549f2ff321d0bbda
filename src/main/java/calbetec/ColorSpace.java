/*
 * Two color spaces to choose between: sRGB and Display P3.
 */
package calbetec;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
