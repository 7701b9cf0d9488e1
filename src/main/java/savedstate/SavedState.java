/*
 * Carries a map of string keys to Bundles alongside a parent view state through a Parcel.
 * writeToParcel writes the parent state, then the entry count, then the key array, then the Bundle
 * array, in that order. The parcel constructor reads them back in the same order and pairs keys
 * and bundles by index into the map, so both sides must keep the same field order. The superState
 * constructor starts with an empty map for a fresh save.
 */
package savedstate;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SavedState extends AbsSavedState
{
    /**
     * This is a ClassLoaderCreator so the restoring side can pass a class loader on to the parent
     * state; the plain overload passes null.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator()
    {
        public SavedState createFromParcel(Parcel in)
        {
            return new SavedState(in, null);
        }

        public SavedState createFromParcel(Parcel in, ClassLoader loader)
        {
            return new SavedState(in, loader);
        }

        public SavedState[] newArray(int size)
        {
            return new SavedState[size];
        }
    };

    /**
     * keys[i] and bundles[i] form one entry; if a parcel holds duplicate keys, the last one put
     * wins.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public SavedState(Parcel compatParcel, ClassLoader compatLoader)
    {
        super(compatParcel, compatLoader);

        // The count sizes both arrays before they are filled, so it must equal the count that
        // writeToParcel wrote.
        int size = compatParcel.readInt();
        String[] keys = new String[size];
        compatParcel.readStringArray(keys);

        Bundle[] bundles = new Bundle[size];
        compatParcel.readTypedArray(bundles, Bundle.CREATOR);

        states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The parent state goes first because the parcel constructor's super call consumes it
        // before reading the count.
        out.writeParcelable(getSuperState(), flags);

        int size = states.size();
        out.writeInt(size);

        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // Copying by index keeps each key paired with its bundle, which the reading side relies
        // on.
        for (int i = 0; i < size; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    public SavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    public String toString() {
        // The hex identity hash tells instances apart in logs.
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states + "}";
    }

}
