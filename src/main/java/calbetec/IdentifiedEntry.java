package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * A metadata entry of private data, named by the identifier of its owner.
 */
public final class IdentifiedEntry implements TimedEntry {
    public static final Parcelable.Creator<IdentifiedEntry> CREATOR = new Parcelable.Creator<IdentifiedEntry>() {
        @Override
        public IdentifiedEntry createFromParcel(Parcel in) {
            return new IdentifiedEntry(in.readString(), in.createByteArray());
        }

        @Override
        public IdentifiedEntry[] newArray(int size) {
            return new IdentifiedEntry[size];
        }
    };

    public final String identifier;
    public final byte[] data;

    public IdentifiedEntry(String identifier, byte[] data) {
        this.identifier = identifier;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        IdentifiedEntry that = (IdentifiedEntry) other;
        return this.identifier.equals(that.identifier) && Arrays.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        return 31 * this.identifier.hashCode() + Arrays.hashCode(this.data);
    }

    @Override
    public String toString() {
        return "PRIV: owner=" + this.identifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identifier);
        dest.writeByteArray(this.data);
    }
}
