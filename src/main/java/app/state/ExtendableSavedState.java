/*
 * Carries a view's parent saved state plus a map of named Bundles through a Parcel. writeToParcel
 * writes the parent state, the entry count, the keys and then the Bundles. The Parcel constructor
 * reads them back in that order and refills the map. CREATOR routes both createFromParcel forms to
 * that constructor.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
        new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

            @Override
            public final ExtendableSavedState createFromParcel(Parcel in) {
                // No class loader is given here, so the parent state is read with a null loader.
                return new ExtendableSavedState(in, null);
            }

            @Override
            public final ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new ExtendableSavedState(in, loader);
            }

            @Override
            public final ExtendableSavedState[] newArray(int size) {
                return new ExtendableSavedState[size];
            }
        };
    /**
     * The field is final, but the map stays mutable; the entries present when writeToParcel runs
     * are the ones saved.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);

        int n = states.size();
        // The count comes first so the reader can size both arrays. For example, two entries write
        // 2, then two keys, then two Bundles.
        dest.writeInt(n);
        String[] keys = new String[n];
        Bundle[] values = new Bundle[n];
        for (int i = 0; i < n; i++) {
            keys[i] = states.keyAt(i);
            values[i] = states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);

        int n = source.readInt();
        String[] keys = new String[n];
        // readStringArray and readTypedArray fill arrays whose length must match the written
        // length, which n guarantees. An empty map gives n = 0 and empty arrays.
        source.readStringArray(keys);
        Bundle[] values = new Bundle[n];
        source.readTypedArray(values, Bundle.CREATOR);

        states = new SimpleArrayMap<>(n);
        for (int i = 0; i < n; i++) {
            states.put(keys[i], values[i]);
        }
    }
}
