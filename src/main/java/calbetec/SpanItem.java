package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A full-span item of a staggered grid: its position, the side of its gap and the gap per span.
 */
public final class SpanItem implements Parcelable {
    public static final Parcelable.Creator<SpanItem> CREATOR = new ParcelableFactory(2);
    public int position;
    public int gapDirection;
    public boolean hasGapAfter;
    public int[] gapPerSpan;

    @Override
    public int describeContents() {
        return 0;
    }

    // Written in the order ParcelableFactory case 2 reads it; no gaps are written as a count of 0.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeInt(gapDirection);
        dest.writeInt(hasGapAfter ? 1 : 0);
        int[] gaps = gapPerSpan;
        if (gaps == null || gaps.length <= 0) {
            dest.writeInt(0);
        } else {
            dest.writeInt(gaps.length);
            dest.writeIntArray(gaps);
        }
    }
}
