package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A span of time from begin to end.
 */
public final class TimeWindow implements Parcelable {
    public static final Parcelable.Creator<TimeWindow> CREATOR = new ParcelableFactory(8);
    public final long begin;
    public final long end;

    public TimeWindow(long begin, long end) {
        this.begin = begin;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(begin);
        dest.writeLong(end);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TimeWindow && ((TimeWindow) obj).begin == begin && ((TimeWindow) obj).end == end;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(begin) + Long.hashCode(end);
    }
}
