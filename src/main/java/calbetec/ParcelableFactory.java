/*
 * One Parcelable.Creator serves many classes, with type choosing the class. For types 0 to 13,
 * createFromParcel and newArray switch on the same numbers and build the same class. Any other
 * value takes the default branch. Most branches hand the Parcel to the class's own constructor.
 * Types 2, 3, 6, 7, 8 and the default read fields here, so their read order must mirror the
 * writer's.
 */
package calbetec;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.firebase.perf.metrics.Trace;

public final class ParcelableFactory implements Parcelable.Creator {
    public final int type;

    public ParcelableFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.type) {
            case 0:
                // Type 0 reads nothing from the parcel and returns a fresh instance.
                return new BlankState();
            case 1:
                return new SavedLayoutState(in);
            case 2:
                SpanItem spanItem = new SpanItem();
                spanItem.position = in.readInt();
                spanItem.gapDirection = in.readInt();
                // Booleans travel as ints, and only exactly 1 reads as true.
                spanItem.hasGapAfter = in.readInt() == 1;
                int gapCount = in.readInt();
                // A count of zero or less reads no array and leaves gapPerSpan unset. Otherwise
                // the array is sized from the count so readIntArray can fill it.
                if (gapCount > 0) {
                    int[] gaps = new int[gapCount];
                    spanItem.gapPerSpan = gaps;
                    in.readIntArray(gaps);
                }
                return spanItem;
            case 3:
                SpanSavedState savedState = new SpanSavedState();
                savedState.anchorPosition = in.readInt();
                savedState.visibleAnchorPosition = in.readInt();
                // Offsets and lookup each travel as a size followed, when positive, by that many
                // ints; the size is stored even when no array follows.
                int offsetsSize = in.readInt();
                savedState.spanOffsetsSize = offsetsSize;
                if (offsetsSize > 0) {
                    int[] offsets = new int[offsetsSize];
                    savedState.spanOffsets = offsets;
                    in.readIntArray(offsets);
                }
                int lookupSize = in.readInt();
                savedState.spanLookupSize = lookupSize;
                if (lookupSize > 0) {
                    int[] lookup = new int[lookupSize];
                    savedState.spanLookup = lookup;
                    in.readIntArray(lookup);
                }
                savedState.reverseLayout = in.readInt() == 1;
                savedState.anchorLayoutFromEnd = in.readInt() == 1;
                savedState.lastLayoutRtl = in.readInt() == 1;
                // SpanItem's class loader is passed so the Parcelable elements in the list can be
                // resolved.
                savedState.fullSpanItems = in.readArrayList(SpanItem.class.getClassLoader());
                return savedState;
            case 4:
                return new SavedPageState(in);
            case 5:
                return new SavedListState(in);
            case 6:
                String string = in.readString();
                // getClass throws NullPointerException when the first string or the array reads as
                // null; the second string may be null.
                string.getClass();
                String string2 = in.readString();
                String[] values = in.createStringArray();
                values.getClass();
                return new TextEntry(string, string2, ListCopies.copyOf(values));
            case 7:
                // Types 7 and 8 read two longs, and the first one written becomes the first
                // constructor argument.
                long start = in.readLong();
                return new LongPair(start, in.readLong());
            case 8:
                long begin = in.readLong();
                return new TimeWindow(begin, in.readLong());
            case 9:
                return new Trace(in, false);
            case 10:
                return new SavedItemState(in);
            case 11:
                return new TimedEntryList(in);
            case 12:
                return new SavedViewState(in);
            case 13:
                return new WrappedParcelable(in);
            default:
                // Default: a PendingIntent read with ParcelableWrapper's class loader, then an int
                // flag where any nonzero value means true.
                PendingIntent intent = (PendingIntent) in.readParcelable(ParcelableWrapper.class.getClassLoader());
                boolean z = in.readInt() != 0;
                return new ReviewInfoImpl(intent, z);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new BlankState[size];
            case 1:
                return new SavedLayoutState[size];
            case 2:
                return new SpanItem[size];
            case 3:
                return new SpanSavedState[size];
            case 4:
                return new SavedPageState[size];
            case 5:
                return new SavedListState[size];
            case 6:
                return new TextEntry[size];
            case 7:
                return new LongPair[size];
            case 8:
                return new TimeWindow[size];
            case 9:
                return new Trace[size];
            case 10:
                return new SavedItemState[size];
            case 11:
                return new TimedEntryList[size];
            case 12:
                return new SavedViewState[size];
            case 13:
                return new WrappedParcelable[size];
            default:
                // createFromParcel's default builds ReviewInfoImpl, but the arrays made here are
                // of ParcelableWrapper.
                return new ParcelableWrapper[size];
        }
    }
}
