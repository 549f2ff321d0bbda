package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a list view. It carries the parent view's saved state only.
 */
public class SavedListState extends AbsSavedState {
    public static final Parcelable.Creator<SavedListState> CREATOR = new ParcelableFactory(5);

    public SavedListState(Parcelable superState) {
        super(superState);
    }

    public SavedListState(Parcel in) {
        super(in, null);
    }
}
