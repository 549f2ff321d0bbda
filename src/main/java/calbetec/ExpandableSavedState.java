package calbetec;

import android.os.Parcel;

/** Saved state of an expandable view: it carries the parent view's saved state only. */
public final class ExpandableSavedState extends SavedStateBase {
    public ExpandableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
