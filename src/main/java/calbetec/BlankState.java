package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved state with nothing in it.
 */
public final class BlankState implements Parcelable {
    public static final Parcelable.Creator<BlankState> CREATOR = new ParcelableFactory(0);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
