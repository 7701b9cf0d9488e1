package b.b.b.a.h.e;

import android.os.Binder;
import android.os.IBinder;

/** Stand-in for the maps library's marker Binder (short name h.e.h). */
public class h extends Binder implements g {

    public h() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The marker behind an in-process binder, or null. */
    public static g a(IBinder binder) {
        return binder == null ? null : (g) binder.queryLocalInterface(DESCRIPTOR);
    }
}
