/*
 * Pairs a size with a flag saying whether that size is fixed.
 */
package calbetec;

public final class Sizing {
    public final int size;

    public final boolean fixed;

    public Sizing(int measuredSize, int size, boolean measuredFixed) {
        this.size = size;
        this.fixed = measuredFixed;
    }
}
