package b.b.b.a.i.e;

import android.os.IInterface;

/** Stand-in for the maps library's camera-update factory interface (short name i.e.a_2). */
public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";
}
