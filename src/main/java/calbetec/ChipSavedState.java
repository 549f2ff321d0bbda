package calbetec;

import android.os.Parcel;

/** Saved state of a chip: it carries the parent view's saved state only. */
public final class ChipSavedState extends SavedStateBase {
    public ChipSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
