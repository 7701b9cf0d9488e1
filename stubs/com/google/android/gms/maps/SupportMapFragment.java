package com.google.android.gms.maps;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.b.b.a.d.p.d;
import b.b.b.a.i.a_2;
import b.b.b.a.i.c;
import b.b.b.a.i.e.g;
import b.b.b.a.i.e.l;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maps library's map fragment. There is no map renderer: the far side of the
 * map's proxies is this fragment's own in-process Binders, which keep the camera and the markers
 * that they are sent in Parcels, and the fragment's view shows them as text.
 */
public class SupportMapFragment extends Fragment {

    public LatLng target;
    public float zoom;
    public final List<LatLng> markers = new ArrayList<>();
    public TextView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A line of text giving the camera and the marker count stands in for the drawn map that
        // the real fragment shows.
        view = new TextView(getActivity());
        show();
        return view;
    }

    /** Starts the camera-update factory, then hands the callback the map. */
    public void a(c callback) {
        // Calls back at once, even before any view exists; the real getMapAsync calls back only
        // once the map is ready.
        d.i = new g(new CameraUpdateFactory());
        callback.a(new a_2(new l(new Map())));
    }

    public void show() {
        if (view != null) {
            view.setText("Camera " + (target == null ? "not set" : target.b + ", " + target.c)
                    + ", zoom " + zoom + ", " + markers.size() + " marker(s)");
        }
    }

    public static class CameraUpdate extends b.b.b.a.e.b_2.a_2 {
        public final LatLng target;
        public final float zoom;

        public CameraUpdate(LatLng target, float zoom) {
            this.target = target;
            this.zoom = zoom;
        }
    }

    /** Code 9: a camera update to a LatLng and a zoom. */
    public static class CameraUpdateFactory extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 9) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(g.DESCRIPTOR);
            LatLng target = data.readInt() != 0 ? LatLng.CREATOR.createFromParcel(data) : null;
            CameraUpdate update = new CameraUpdate(target, data.readFloat());
            reply.writeNoException();
            reply.writeStrongBinder(update);
            return true;
        }
    }

    /** Code 5 moves the camera, 11 adds a marker, 14 clears the markers. */
    public class Map extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 5 && code != 11 && code != 14) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(l.DESCRIPTOR);
            if (code == 5) {
                CameraUpdate update = (CameraUpdate) b.b.b.a.e.b_2.a_2.a(data.readStrongBinder());
                target = update.target;
                zoom = update.zoom;
                reply.writeNoException();
            } else if (code == 11) {
                b.b.b.a.i.f.b_2 options = data.readInt() != 0 ? b.b.b.a.i.f.b_2.CREATOR.createFromParcel(data) : null;
                markers.add(options.b_4);
                reply.writeNoException();
                reply.writeStrongBinder(new b.b.b.a.h.e.h());
            } else {
                markers.clear();
                reply.writeNoException();
            }
            show();
            return true;
        }
    }
}
