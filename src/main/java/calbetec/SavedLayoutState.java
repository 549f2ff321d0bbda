package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a layout. It carries the parent view's saved state only.
 */
public class SavedLayoutState extends AbsSavedState {
    public static final Parcelable.Creator<SavedLayoutState> CREATOR = new ParcelableFactory(1);

    public SavedLayoutState(Parcelable superState) {
        super(superState);
    }

    public SavedLayoutState(Parcel in) {
        super(in, null);
    }
}
