/*
 * Immutable holder that pairs a count with an enabled flag and a limit.
 */
package calbetec;

public final class FlaggedCount {
    public final int count;
    public final boolean enabled;
    public final int limit;

    public FlaggedCount(int i, boolean z, int i2) {
        this.count = i;
        this.enabled = z;
        this.limit = i2;
    }
}
