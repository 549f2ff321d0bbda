package calbetec;

import android.os.Parcel;

/** Saved state of a tab view: it carries the parent view's saved state only. */
public final class TabSavedState extends SavedStateBase {
    public TabSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
