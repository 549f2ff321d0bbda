package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of an item view. It carries the parent view's saved state only.
 */
public class SavedItemState extends AbsSavedState {
    public static final Parcelable.Creator<SavedItemState> CREATOR = new ParcelableFactory(10);

    public SavedItemState(Parcelable superState) {
        super(superState);
    }

    public SavedItemState(Parcel in) {
        super(in, null);
    }
}
