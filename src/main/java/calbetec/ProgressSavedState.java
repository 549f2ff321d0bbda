package calbetec;

import android.os.Parcel;

/** Saved state of a progress view: it carries the parent view's saved state only. */
public final class ProgressSavedState extends SavedStateBase {
    public ProgressSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
