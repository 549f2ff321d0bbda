/*
 * Extends TimeSpanBase with four long fields, and copyTo moves all four from one instance to
 * another. Both copyTo arguments must be TimeSpan2 objects, or the casts throw ClassCastException.
 */
package calbetec;

public final class TimeSpan2 extends TimeSpanBase {
    public long delta;
    public long start;
    public long end;
    public long anchor;

    @Override
    public final void copyTo(TimeSpanBase from, TimeSpanBase to) {
        TimeSpan2 source = (TimeSpan2) from;
        TimeSpan2 target = (TimeSpan2) to;
        target.start = source.start;
        target.end = source.end;
        target.anchor = source.anchor;
        target.delta = source.delta;
    }

    public TimeSpan2(int steps, boolean timed) {
        super(steps, timed);
    }
}
