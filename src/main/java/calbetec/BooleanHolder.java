/*
 * Immutable wrapper holding a single boolean flag set at construction.
 */
package calbetec;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
