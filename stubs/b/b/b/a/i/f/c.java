package b.b.b.a.i.f;

import android.os.RemoteException;

/** Stand-in for the maps library's unchecked wrapper of a RemoteException (short name i.f.c). */
public class c extends RuntimeException {

    public c(RemoteException cause) {
        super(cause);
    }
}
