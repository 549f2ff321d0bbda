package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a paged view. It carries the parent view's saved state only.
 */
public class SavedPageState extends AbsSavedState {
    public static final Parcelable.Creator<SavedPageState> CREATOR = new ParcelableFactory(4);

    public SavedPageState(Parcelable superState) {
        super(superState);
    }

    public SavedPageState(Parcel in) {
        super(in, null);
    }
}
