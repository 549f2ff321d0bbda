package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A metadata record: its scheme, value, two numbers (duration in ms and id) and its payload.
 */
public final class RecordEntry implements MetadataEntry {
    public static final Parcelable.Creator<RecordEntry> CREATOR = new Parcelable.Creator<RecordEntry>() {
        @Override
        public RecordEntry createFromParcel(Parcel in) {
            return new RecordEntry(in.readString(), in.readString(), in.readLong(), in.readLong(), in.createByteArray());
        }

        @Override
        public RecordEntry[] newArray(int size) {
            return new RecordEntry[size];
        }
    };

    public final String scheme;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] payload;

    public RecordEntry(String scheme, String value, long durationMs, long id, byte[] payload) {
        this.scheme = scheme;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        RecordEntry that = (RecordEntry) other;
        return this.durationMs == that.durationMs && this.id == that.id && this.scheme.equals(that.scheme)
                && this.value.equals(that.value) && Arrays.equals(this.payload, that.payload);
    }

    @Override
    public int hashCode() {
        int result = 31 * this.scheme.hashCode() + this.value.hashCode();
        result = 31 * result + Long.hashCode(this.durationMs);
        result = 31 * result + Long.hashCode(this.id);
        return 31 * result + Arrays.hashCode(this.payload);
    }

    @Override
    public String toString() {
        return "RECORD: scheme=" + this.scheme + ", id=" + this.id + ", durationMs=" + this.durationMs + ", value=" + this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scheme);
        dest.writeString(this.value);
        dest.writeLong(this.durationMs);
        dest.writeLong(this.id);
        dest.writeByteArray(this.payload);
    }
}
