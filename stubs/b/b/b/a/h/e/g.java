package b.b.b.a.h.e;

import android.os.IInterface;

/** Stand-in for the maps library's marker interface (short name h.e.g). */
public interface g extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}
