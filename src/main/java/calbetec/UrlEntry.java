package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A metadata entry that points at a resource: the entry's id in its table and the url.
 */
public final class UrlEntry implements MetadataEntry {
    public static final Parcelable.Creator<UrlEntry> CREATOR = new Parcelable.Creator<UrlEntry>() {
        @Override
        public UrlEntry createFromParcel(Parcel in) {
            return new UrlEntry(in.readInt(), in.readString());
        }

        @Override
        public UrlEntry[] newArray(int size) {
            return new UrlEntry[size];
        }
    };

    public final int id;
    public final String url;

    public UrlEntry(int id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        UrlEntry that = (UrlEntry) other;
        return this.id == that.id && this.url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return 31 * this.id + this.url.hashCode();
    }

    @Override
    public String toString() {
        return "URL: id=" + this.id + ", url=" + this.url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.url);
    }
}
