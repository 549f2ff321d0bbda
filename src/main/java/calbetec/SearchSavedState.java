package calbetec;

import android.os.Parcel;

/** Saved state of a search view: it carries the parent view's saved state only. */
public final class SearchSavedState extends SavedStateBase {
    public SearchSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
