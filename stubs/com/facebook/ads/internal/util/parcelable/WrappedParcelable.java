// Stands in for Facebook Audience Network's WrappedParcelable (not served): a parcelable that
// carries its payload as bytes.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class WrappedParcelable implements Parcelable {
    public final byte[] bytes;

    public WrappedParcelable(Parcel in) {
        this.bytes = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
