/*
 * Parcelable saved state for a pager that stores the current position and a nested Parcelable.
 * Writing and reading go through the superclass first, then the position, then the nested state.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new ParcelableCreator(11);

    public int position;

    public Parcelable innerState;

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // calbetec.SavedStateBase
    public final String toString() {
        StringBuilder sb = new StringBuilder("FragmentPager.SavedState{");
        // The identity hash tells apart instances that hold the same position in log output.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" position=");
        return ToStringHelper.appendAndBuild(this.position, "}", sb);
    }

    @Override // calbetec.SavedStateBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields are written in the same order the Parcel constructor reads them: superclass
        // data, position, innerState. Changing one order without the other corrupts the restored
        // state.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.innerState, i);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Falls back to this class's own loader so the nested Parcelable can still be read when
        // the caller gives no loader.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        this.position = parcel.readInt();
        this.innerState = parcel.readParcelable(classLoader);
    }
}
