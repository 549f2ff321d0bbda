/*
 * Holds two fixed int arrays: a two-value primary set and a seven-value secondary set.
 */
package calbetec;

public abstract class StyleableIds2 {
    public final static int[] STYLEABLE_ATTRS_PRIMARY = {
        2130969336, 2130969887
    };
    public final static int[] STYLEABLE_ATTRS_SECONDARY = {
        16842931, 2130969352, 2130969353, 2130969354, 2130969403, 2130969416, 2130969417
    };
}
