/*
 * Rebuilds saved-state objects from a Parcel, with `typeId` choosing which of thirteen saved-state
 * classes to construct and which array type newArray allocates. Both createFromParcel overloads
 * use the same mapping; the one-argument form passes a null class loader. Any typeId outside 0–11
 * falls to ViewSavedState, which reads its own fields in this class.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements android.os.Parcelable.ClassLoaderCreator {
   /**
    * Fixed per instance, so each creator produces one class; typeId 0 is the CREATOR of
    * SavedStateBase.
    */
   public final int typeId;

   public ParcelableCreator(int typeId) {
      this.typeId = typeId;
   }

   public final Object createFromParcel(Parcel parcel) {
      switch(this.typeId) {
      // Case 0 reads the empty state, which is written with a null parent; a non-null parent means
      // the parcel does not hold that state and is rejected. The shared EMPTY_STATE singleton is
      // returned instead of a new object.
      case 0:
         if (parcel.readParcelable((ClassLoader)null) != null) {
            throw new IllegalStateException("superState must be null");
         }

         return SavedStateBase.EMPTY_STATE;
      case 1:
         return new ProgressSavedState(parcel, (ClassLoader)null);
      case 2:
         return new SearchSavedState(parcel, (ClassLoader)null);
      case 3:
         return new ExpandableSavedState(parcel, (ClassLoader)null);
      case 4:
         return new TabSavedState(parcel, (ClassLoader)null);
      case 5:
         return new ChipSavedState(parcel, (ClassLoader)null);
      case 6:
         return new BadgeSavedState(parcel, (ClassLoader)null);
      case 7:
         return new CheckableSavedState(parcel, (ClassLoader)null);
      case 8:
         return new SideSheetSavedState(parcel, (ClassLoader)null);
      case 9:
         return new ScrollSavedState(parcel, (ClassLoader)null);
      case 10:
         return new CarouselSavedState(parcel, (ClassLoader)null);
      case 11:
         return new PagerSavedState(parcel, (ClassLoader)null);
      default:
         // After the base fields, the reads must follow the writer's order exactly: two ints, then
         // the nested parcelable; any change on either side shifts every later field.
         ViewSavedState state = new ViewSavedState(parcel, (ClassLoader)null);
         state.primaryValue = parcel.readInt();
         state.secondaryValue = parcel.readInt();
         state.nestedState = parcel.readParcelable((ClassLoader)null);
         return state;
      }
   }

   /**
    * Must follow the same typeId mapping as createFromParcel so that arrays have the component
    * type the creator produces.
    */
   public final Object[] newArray(int size) {
      switch(this.typeId) {
      case 0:
         return new SavedStateBase[size];
      case 1:
         return new ProgressSavedState[size];
      case 2:
         return new SearchSavedState[size];
      case 3:
         return new ExpandableSavedState[size];
      case 4:
         return new TabSavedState[size];
      case 5:
         return new ChipSavedState[size];
      case 6:
         return new BadgeSavedState[size];
      case 7:
         return new CheckableSavedState[size];
      case 8:
         return new SideSheetSavedState[size];
      case 9:
         return new ScrollSavedState[size];
      case 10:
         return new CarouselSavedState[size];
      case 11:
         return new PagerSavedState[size];
      default:
         return new ViewSavedState[size];
      }
   }

   /**
    * Same mapping as the one-argument form, but passes the caller's loader to every constructor
    * and to the nested parcelable read.
    */
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch(this.typeId) {
      case 0:
         if (parcel.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
         }

         return SavedStateBase.EMPTY_STATE;
      case 1:
         return new ProgressSavedState(parcel, loader);
      case 2:
         return new SearchSavedState(parcel, loader);
      case 3:
         return new ExpandableSavedState(parcel, loader);
      case 4:
         return new TabSavedState(parcel, loader);
      case 5:
         return new ChipSavedState(parcel, loader);
      case 6:
         return new BadgeSavedState(parcel, loader);
      case 7:
         return new CheckableSavedState(parcel, loader);
      case 8:
         return new SideSheetSavedState(parcel, loader);
      case 9:
         return new ScrollSavedState(parcel, loader);
      case 10:
         return new CarouselSavedState(parcel, loader);
      case 11:
         return new PagerSavedState(parcel, loader);
      default:
         ViewSavedState state = new ViewSavedState(parcel, loader);
         state.primaryValue = parcel.readInt();
         state.secondaryValue = parcel.readInt();
         state.nestedState = parcel.readParcelable(loader);
         return state;
      }
   }
}
