package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a view. It carries the parent view's saved state only.
 */
public class SavedViewState extends AbsSavedState {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new ParcelableFactory(12);

    public SavedViewState(Parcelable superState) {
        super(superState);
    }

    public SavedViewState(Parcel in) {
        super(in, null);
    }
}
