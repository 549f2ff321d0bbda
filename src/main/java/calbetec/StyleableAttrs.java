/*
 * Holds a single fixed table of twelve integers, built once when the class loads.
 */
package calbetec;

public abstract class StyleableAttrs {
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{16842948, 16842987, 16842993, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969350, 2130969743, 2130969856, 2130969867};
    }
}
