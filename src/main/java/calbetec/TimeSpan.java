/*
 * Mutable holder for a start and end long and an enabled flag.
 */
package calbetec;

public final class TimeSpan {
    public boolean enabled;

    public long end;

    public long start;
}
