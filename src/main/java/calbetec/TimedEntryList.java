/*
 * Holds an array of TimedEntry items together with a presentation time in microseconds, and makes
 * them Parcelable. The value -9223372036854775807L (Long.MIN_VALUE + 1) means no time. The varargs
 * and List constructors fill it in, and toString leaves the time out when it has this value.
 * equals and hashCode both depend on the array contents and on the time.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class TimedEntryList implements Parcelable {
    /**
     * Android's unparceling looks for this static CREATOR field by name.
     */
    public static final android.os.Parcelable.Creator<TimedEntryList> CREATOR =
            new ParcelableFactory(11);
    public final long presentationTimeUs;
    public final TimedEntry[] entries;

    public TimedEntryList(TimedEntry... entries) {
        this(-9223372036854775807L, (TimedEntry[])entries);
    }

    public TimedEntryList(List entries) {
        this((TimedEntry[])entries.toArray(new TimedEntry[0]));
    }

    public TimedEntryList(long presentationTimeUs, TimedEntry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is kept as given, not copied, so later changes by the caller show up in this
        // object.
        this.entries = entries;
    }

    /**
     * Reads in the same order writeToParcel writes: the count, then each entry, then the time.
     * Changing the order on either side corrupts the round trip.
     */
    public TimedEntryList(Parcel in) {
        int entryCount = in.readInt();
        this.entries = new TimedEntry[entryCount];

        for(int i = 0; i < this.entries.length; ++i) {
            this.entries[i] = (TimedEntry)in.readParcelable(TimedEntry.class.getClassLoader());
        }

        this.presentationTimeUs = in.readLong();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && TimedEntryList.class == other.getClass()) {
            TimedEntryList other2 = (TimedEntryList)other;
            // Arrays.equals compares entries element by element with equals, so two separate but
            // equal arrays still match.
            return Arrays.equals(this.entries, other2.entries) && this.presentationTimeUs == other2.presentationTimeUs;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = Arrays.hashCode(this.entries);
        result = 31 * result + CloseableUtils.hashLong(this.presentationTimeUs);
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("entries=").append(Arrays.toString(this.entries));
        if (this.presentationTimeUs != -9223372036854775807L) {
            sb.append(", presentationTimeUs=").append(this.presentationTimeUs);
        }

        return sb.toString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.entries.length);
        TimedEntry[] allEntries = this.entries;
        int count = allEntries.length;

        for(int i = 0; i < count; ++i) {
            TimedEntry entry = allEntries[i];
            // Each entry is written with its class name, which readParcelable needs in order to
            // rebuild it.
            dest.writeParcelable(entry, 0);
        }

        dest.writeLong(this.presentationTimeUs);
    }

}
