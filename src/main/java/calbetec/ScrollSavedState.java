package calbetec;

import android.os.Parcel;

/** Saved state of a scrolling view: it carries the parent view's saved state only. */
public final class ScrollSavedState extends SavedStateBase {
    public ScrollSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
