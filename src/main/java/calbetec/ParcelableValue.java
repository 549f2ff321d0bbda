package calbetec;

import android.os.Parcelable;

/**
 * A value that can be written to a Parcel.
 */
public interface ParcelableValue extends Parcelable {
}
