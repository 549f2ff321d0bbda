package calbetec;

import android.os.Parcel;

/** Saved state of a carousel: it carries the parent view's saved state only. */
public final class CarouselSavedState extends SavedStateBase {
    public CarouselSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
    }
}
