package b.b.b.a.i.e;

import android.os.IBinder;

/** Stand-in for the maps library's map proxy (short name i.e.l). */
public class l extends b.b.b.a.h.e.a_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public l(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
