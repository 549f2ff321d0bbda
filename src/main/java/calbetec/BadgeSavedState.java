package calbetec;

import android.os.Parcel;

/** Saved state of a badge: it carries the parent view's saved state only. */
public final class BadgeSavedState extends SavedStateBase {
    public BadgeSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
