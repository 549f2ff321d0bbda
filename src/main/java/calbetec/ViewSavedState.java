/*
 * Saved view state carrying two ints and a nested Parcelable on top of the base view state;
 * writeToParcel writes the parent state first, then primaryValue, secondaryValue and nestedState,
 * and CREATOR must read them back in that order.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState{

    public int primaryValue;
    public int secondaryValue;
    public Parcelable nestedState;
    public ViewSavedState(Parcelable superState){
        super(superState);
    }
    public ViewSavedState(Parcel in, ClassLoader classLoader){
        super(in, classLoader);
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(primaryValue);
        dest.writeInt(secondaryValue);
        dest.writeParcelable(nestedState, flags);
    }
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelableCreator(12);
}
