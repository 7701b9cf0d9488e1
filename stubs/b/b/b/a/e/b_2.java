package b.b.b.a.e;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the maps library's object wrapper (short name e.b_2). */
public interface b_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class a_2 extends Binder implements b_2 {

        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The wrapper behind an in-process binder, or null. */
        public static b_2 a(IBinder binder) {
            return binder == null ? null : (b_2) binder.queryLocalInterface(DESCRIPTOR);
        }
    }
}
