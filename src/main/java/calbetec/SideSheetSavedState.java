/*
 * Saves a side sheet's state as one int on top of the base saved state and restores it from a
 * parcel.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new ParcelableCreator(8);
    public final int sideSheetState;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The int is written after the superclass data, so the parcel constructor reads it only
        // after super has consumed its part; the two orders must match.
        parcel.writeInt(this.sideSheetState);
    }

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.sideSheetState = parcel.readInt();
    }

    public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
        // No parent state is kept; only the behavior's current state is captured.
        super(AbsSavedState.EMPTY_STATE);
        this.sideSheetState = sideSheetBehavior.getState();
    }
}
