package b.b.b.a.i.e;

import android.os.IBinder;

/** Stand-in for the maps library's camera-update factory proxy (short name i.e.g). */
public class g extends b.b.b.a.h.e.a_2 implements a_2 {

    public g(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
