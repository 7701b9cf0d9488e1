package a.k.a;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the support library's saved-state base (short name a.k.a.a_2). */
public abstract class a_2 implements Parcelable {

    /** The super class's state. */
    public final Parcelable b_4;

    public a_2(Parcelable superState) {
        b_4 = superState;
    }

    public a_2(Parcel source, ClassLoader loader) {
        b_4 = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
