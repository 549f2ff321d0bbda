/*
 * Holds parallel arrays of up to 20 float values and their long timestamps, plus a running sum and
 * head and count indices, all starting at zero.
 */
package calbetec;

// Fixed-size buffer of 20 timed samples
public final class RollingWindow {
    public final float[] values;
    public final long[] times;
    public float sum;
    public int head;
    public int count;

    public RollingWindow() {
        this.values = new float[20];
        this.times = new long[20];
        this.sum = 0.0f;
        this.head = 0;
        this.count = 0;
    }
}
