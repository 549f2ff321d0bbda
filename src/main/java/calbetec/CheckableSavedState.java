package calbetec;

import android.os.Parcel;

/** Saved state of a checkable view: it carries the parent view's saved state only. */
public final class CheckableSavedState extends SavedStateBase {
    public CheckableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
