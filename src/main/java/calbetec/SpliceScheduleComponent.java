package calbetec;

import android.os.Parcel;

/**
 * One component (elementary stream, by tag) of a scheduled splice event and its UTC splice time.
 */
public final class SpliceScheduleComponent {
    public final int componentTag;
    public final long utcSpliceTime;

    public SpliceScheduleComponent(int componentTag, long utcSpliceTime) {
        this.componentTag = componentTag;
        this.utcSpliceTime = utcSpliceTime;
    }

    public void writeTo(Parcel dest) {
        dest.writeInt(this.componentTag);
        dest.writeLong(this.utcSpliceTime);
    }

    public static SpliceScheduleComponent readFrom(Parcel in) {
        return new SpliceScheduleComponent(in.readInt(), in.readLong());
    }
}
