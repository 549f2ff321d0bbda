// Stands in for Firebase Performance's Trace (not served): a named trace that is parcelled with its
// start and end times; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;

public class Trace implements Parcelable {
    public final String name;
    public final long startTimeUs;
    public final long endTimeUs;

    public Trace(Parcel in, boolean isDataOnly) {
        this.name = in.readString();
        this.startTimeUs = in.readLong();
        this.endTimeUs = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(startTimeUs);
        dest.writeLong(endTimeUs);
    }
}
