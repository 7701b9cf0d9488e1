/*
 * Runs when given the map. It calls map.a(), sends a camera update built from the stored position,
 * then adds a marker there. Each step fills a Parcel with its arguments and sends it with a code
 * (9, 5, then 11); where a reply comes back, its strong binder is wrapped as the result. Any
 * RemoteException is rethrown as the unchecked b.b.b.a.i.f.c.
 */
package tracker.home;

import a.b.k.v;

import android.os.Parcel;
import android.os.RemoteException;

import b.b.b.a.i.e.l;

import com.google.android.gms.maps.model.LatLng;
import com.cylemex.tracker.mobile.locator.MobileNumberSearch;

public class MapCameraMover implements b.b.b.a.i.c {
    public final LatLng latLng;

    /**
     * The search screen argument is not kept; only the position is used.
     */
    public MapCameraMover(MobileNumberSearch mobileNumberSearch, LatLng latLng) {
        this.latLng = latLng;
    }

    public void a(b.b.b.a.i.a_2 map)
    {
        map.a();
        // The camera target is a new LatLng copied from the stored one's fields, while the marker
        // below uses the stored object itself.
        LatLng mapLatLngObj=new LatLng(latLng.b,latLng.c);
        b.b.b.a.e.b_2 cameraUpdate;
        try {
            b.b.b.a.i.e.a_2 factory = b.b.b.a.d.p.d.i;
            v.b(factory, "CameraUpdateFactory is not initialized");
            b.b.b.a.h.e.a_2 factoryProxy = (b.b.b.a.i.e.g) factory;
            Parcel parcel = factoryProxy.a();
            b.b.b.a.h.e.c.a(parcel, mapLatLngObj);
            // 5.0f is written after the position in the same parcel.
            parcel.writeFloat(5.0f);
            Parcel reply = factoryProxy.a(9, parcel);
            cameraUpdate = b.b.b.a.e.b_2.a_2.a(reply.readStrongBinder());
            // Each reply is recycled once its binder has been read, which returns it to the Parcel
            // pool.
            reply.recycle();
            v.a(cameraUpdate);
        } catch (RemoteException e) {
            throw new b.b.b.a.i.f.c(e);
        }
        try {
            b.b.b.a.h.e.a_2 mapProxy = (l) map.a_4;
            Parcel parcel = mapProxy.a();
            b.b.b.a.h.e.c.a(parcel, cameraUpdate);
            mapProxy.b(5, parcel);
        } catch (RemoteException e) {
            throw new b.b.b.a.i.f.c(e);
        }
        b.b.b.a.i.f.b_2 markerOption =  new b.b.b.a.i.f.b_2();
        if (latLng == null)
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        markerOption.b_4 = latLng;
        markerOption.h = false;

        try {
            b.b.b.a.h.e.a_2 mapProxy = (l) map.a_4;
            Parcel parcel = mapProxy.a();
            b.b.b.a.h.e.c.a(parcel, markerOption);
            Parcel reply = mapProxy.a(11, parcel);
            b.b.b.a.h.e.g markerDelegate = b.b.b.a.h.e.h.a(reply.readStrongBinder());
            reply.recycle();
            // A null reply binder yields no delegate and is skipped. Nothing is returned to the
            // caller either way.
            if (markerDelegate != null) {
                v.a(markerDelegate);
            }
        } catch (RemoteException e) {
            throw new b.b.b.a.i.f.c(e);
        }
    }
}
