package calbetec;

/**
 * Base of the time spans: the number of steps and whether the span is timed; copyTo copies the
 * span's values from one span to another of its kind.
 */
public abstract class TimeSpanBase {
    public final int steps;
    public final boolean timed;

    public TimeSpanBase(int steps, boolean timed) {
        this.steps = steps;
        this.timed = timed;
    }

    public abstract void copyTo(TimeSpanBase from, TimeSpanBase to);
}
