/*
 * Writes a review-info payload and its enabled flag to a Parcel. writeToParcel casts this to
 * ReviewInfoImpl, so instances must be of that type.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableWrapper implements Parcelable {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableFactory(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) this;
        parcel.writeParcelable(reviewInfoImpl.payload, 0);
        // The flag is written as 1 or 0 after the payload, and reading must follow the same order.
        parcel.writeInt(reviewInfoImpl.enabled ? 1 : 0);
    }
}
