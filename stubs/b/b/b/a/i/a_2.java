package b.b.b.a.i;

import android.os.RemoteException;

import b.b.b.a.i.e.l;

/** Stand-in for the maps library's map (short name i.a_2): a_4 is the map's proxy. */
public class a_2 {

    public final l a_4;

    public a_2(l delegate) {
        a_4 = delegate;
    }

    /** Removes every marker. */
    public void a() {
        try {
            a_4.b(14, a_4.a());
        } catch (RemoteException e) {
            throw new b.b.b.a.i.f.c(e);
        }
    }
}
