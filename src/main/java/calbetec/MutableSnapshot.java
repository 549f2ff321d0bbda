/*
 * Holds mutable values that toSnapshot copies into a new Dialog2; fields never set stay zero.
 */
package calbetec;

public final class MutableSnapshot {
    public long duration;
    public long sequence;
    public long timestamp;
    public float scaleX;
    public float scaleY;

    public Dialog2 toSnapshot() {
        return new Dialog2(this.timestamp, this.duration, this.sequence, this.scaleX, this.scaleY);
    }
}
