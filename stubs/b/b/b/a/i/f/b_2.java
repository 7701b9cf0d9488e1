/*
 * Parcels only position and one flag; the library's marker options parcel many more fields.
 */
package b.b.b.a.i.f;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the maps library's marker options (short name i.f.b_2): position b_4, flag h. */
public class b_2 implements Parcelable {

    public LatLng b_4;
    public boolean h;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        b.b.b.a.h.e.c.a(out, b_4);
        out.writeInt(h ? 1 : 0);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        public b_2 createFromParcel(Parcel in) {
            b_2 options = new b_2();
            options.b_4 = in.readInt() != 0 ? LatLng.CREATOR.createFromParcel(in) : null;
            options.h = in.readInt() != 0;
            return options;
        }

        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
