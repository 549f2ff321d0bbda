package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Saved state of a staggered grid: anchor, span offsets, span lookup, layout direction flags and
 * the full-span items.
 */
public final class SpanSavedState implements Parcelable {
    public static final Parcelable.Creator<SpanSavedState> CREATOR = new ParcelableFactory(3);
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
    public List fullSpanItems;

    @Override
    public int describeContents() {
        return 0;
    }

    // Written in the order ParcelableFactory case 3 reads it.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anchorPosition);
        dest.writeInt(visibleAnchorPosition);
        dest.writeInt(spanOffsetsSize);
        if (spanOffsetsSize > 0) {
            dest.writeIntArray(spanOffsets);
        }
        dest.writeInt(spanLookupSize);
        if (spanLookupSize > 0) {
            dest.writeIntArray(spanLookup);
        }
        dest.writeInt(reverseLayout ? 1 : 0);
        dest.writeInt(anchorLayoutFromEnd ? 1 : 0);
        dest.writeInt(lastLayoutRtl ? 1 : 0);
        dest.writeList(fullSpanItems);
    }
}
