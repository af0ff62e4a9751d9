/*
 * Carries, besides the parent's saved state, a map from string keys to Bundles. writeToParcel
 * writes the parent state, then a count, a key array and a typed Bundle array. The private parcel
 * constructor reads them back in that same order. Both createFromParcel variants of CREATOR route
 * to that constructor, the plain one passing a null class loader.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
   /**
    * ClassLoaderCreator lets the parcel machinery pass a class loader through to AbsSavedState
    * when reading the parent state.
    */
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
      @Override
      public ExtendableSavedState createFromParcel(@NonNull Parcel in) {
         return new ExtendableSavedState(in, null);
      }

      @Override
      @NonNull
      public ExtendableSavedState createFromParcel(@NonNull Parcel in, ClassLoader loader) {
         return new ExtendableSavedState(in, loader);
      }

      @Override
      @NonNull
      public ExtendableSavedState[] newArray(int size) {
         return new ExtendableSavedState[size];
      }
   };
   @NonNull
   public final SimpleArrayMap<String, Bundle> states;

   @NonNull
   @Override
   public String toString() {
      return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
   }

   @Override
   public void writeToParcel(@NonNull Parcel out, int flags) {
      super.writeToParcel(out, flags);
      int size = this.states.size();
      // The count comes first so the reader can size its arrays before readStringArray and
      // readTypedArray fill them.
      out.writeInt(size);
      // Keys and bundles are written as two parallel arrays of the same length.
      String[] keys = new String[size];
      // Index i of keys and of bundles come from the same map entry, so the pairing survives the
      // round trip.
      Bundle[] bundles = new Bundle[size];

      for (int index = 0; index < size; index++) {
         keys[index] = this.states.keyAt(index);
         bundles[index] = this.states.valueAt(index);
      }

      out.writeStringArray(keys);
      // Flags 0 writes the Bundles without the return-value flag.
      out.writeTypedArray(bundles, 0);
   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      // Starts with an empty map that callers fill before the state is parcelled.
      this.states = new SimpleArrayMap<>();
   }

   private ExtendableSavedState(@NonNull Parcel in, ClassLoader loader) {
      // The parent state must be read first, mirroring super.writeToParcel being called first when
      // writing.
      super(in, loader);
      int size = in.readInt();
      String[] keys = new String[size];
      in.readStringArray(keys);
      Bundle[] bundles = new Bundle[size];
      in.readTypedArray(bundles, Bundle.CREATOR);
      this.states = new SimpleArrayMap<>(size);

      for (int index = 0; index < size; index++) {
         // Keys written from a map are unique, so each put adds a new entry. A repeated key would
         // overwrite the earlier Bundle.
         this.states.put(keys[index], bundles[index]);
      }
   }
}
