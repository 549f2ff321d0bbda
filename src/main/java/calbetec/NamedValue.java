/*
 * Base class for parcelable values that wrap a single string, which toString returns unchanged; it
 * reports no special parcel contents.
 */
package calbetec;

public abstract class NamedValue implements ParcelableValue {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
