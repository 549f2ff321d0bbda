/*
 * Keeps a parent Parcelable state and uses the shared EMPTY_STATE to mean "no parent". The
 * no-argument constructor and the EMPTY_STATE argument both store null, which is written as null,
 * while reading maps a null back to EMPTY_STATE.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedStateBase implements Parcelable {

   public static final EmptyState EMPTY_STATE = new EmptyState();
   public static final Creator<SavedStateBase> CREATOR = new ParcelableCreator(0);

   public final Parcelable superState;

   public SavedStateBase() {
      this.superState = null;
   }

   public final int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
   }

   public SavedStateBase(Parcelable superState) {
      if (superState == null) {
         throw new IllegalArgumentException("superState must not be null");
      } else {
         // Storing null lets writeToParcel emit a null parent, which the typeId 0 creator needs in
         // order to return EMPTY_STATE.
         if (superState == EMPTY_STATE) {
            superState = null;
         }

         this.superState = superState;
      }
   }

   public SavedStateBase(Parcel parcel, ClassLoader loader) {
      Parcelable state = parcel.readParcelable(loader);
      // A null read becomes EMPTY_STATE, so a state read from a parcel always has a non-null
      // parent.
      if (state == null) {
         state = EMPTY_STATE;
      }

      this.superState = state;
   }
}
