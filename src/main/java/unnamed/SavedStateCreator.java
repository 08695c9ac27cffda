/*
 * Parcelable creator whose behaviour depends on the kind byte. Kind 0 rebuilds a SnapshotStateList
 * from a count-prefixed sequence of values. Kind 1 returns AbsSavedState.EMPTY_STATE once the
 * parcel shows no super state. Any other kind constructs an ExtendableSavedState. Both
 * createFromParcel overloads share this dispatch, the one-argument form passing a null class
 * loader, and newArray matches the array type to the kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.customview.view.AbsSavedState;

import com.google.android.material.stateful.ExtendableSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
   public final byte kind;

   public SavedStateCreator(byte kind) {
      this.kind = kind;
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      byte kind = this.kind;
      Object state = null;
      Object result;
      switch(kind) {
         case 0:
            result = readSnapshotStateList(parcel, (ClassLoader)null);
            break;
         case 1:
            // A non-null super state goes to ErrorReporter2.fail. In that branch state is never
            // assigned, so null is returned if fail does not throw.
            if (parcel.readParcelable((ClassLoader)null) == null) {
               state = AbsSavedState.EMPTY_STATE;
            } else {
               ErrorReporter2.fail("superState must be null");
            }

            result = state;
            break;
         default:
            result = new ExtendableSavedState(parcel, (ClassLoader)null);
      }

      return result;
   }

   /**
    * A null loader falls back to this class's loader for readValue. The parcel holds an int count
    * followed by that many values, read in order: [2, "a", "b"] gives [a, b]. A count of 0 or less
    * yields an empty list.
    */
   public static SnapshotStateList readSnapshotStateList(Parcel parcel, ClassLoader loader) {
      if (loader == null) {
         loader = SavedStateCreator.class.getClassLoader();
      }

      SnapshotStateList list;
      int size;
      if ((size = parcel.readInt()) == 0) {
         list = new SnapshotStateList();
      } else {
         VectorBuilder builder = PersistentVector2.EMPTY.builder();

         for(int i = 0; i < size; ++i) {
            builder.add(parcel.readValue(loader));
         }

         list = new SnapshotStateList(builder.build());
      }

      return list;
   }

   @Override
   public Object createFromParcel(Parcel parcel, ClassLoader loader) {
      byte kind = this.kind;
      Object state = null;
      Object result;
      switch(kind) {
         case 0:
            result = readSnapshotStateList(parcel, loader);
            break;
         case 1:
            if (parcel.readParcelable(loader) == null) {
               state = AbsSavedState.EMPTY_STATE;
            } else {
               ErrorReporter2.fail("superState must be null");
            }

            result = state;
            break;
         default:
            result = new ExtendableSavedState(parcel, loader);
      }

      return result;
   }

   @Override
   public Object[] newArray(int size) {
      byte kind = this.kind;
      Object[] result;
      switch(kind) {
         case 0:
            // Element types follow the same kind mapping as createFromParcel.
            result = new SnapshotStateList[size];
            break;
         case 1:
            result = new AbsSavedState[size];
            break;
         default:
            result = new ExtendableSavedState[size];
      }

      return result;
   }
}
