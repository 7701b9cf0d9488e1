package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d;
import b.b.b.a.a.n.j;

/**
 * Stand-in for the ads service's native ad loader. There is no ad network: a load fails on the
 * main thread as with no network (error 2). Only a test's own call to deliver() hands over an ad.
 */
public class AdLoader {

    public final String adUnitId;
    public final j.b_2 adLoadedListener;
    public final b_2 listener;

    public AdLoader(String adUnitId, j.b_2 adLoadedListener, b_2 listener) {
        this.adUnitId = adUnitId;
        this.adLoadedListener = adLoadedListener;
        this.listener = listener;
    }

    public void loadAd(d request) {
        // Always reports error 2 here; the real loader requests an ad from the network.
        new Handler(Looper.getMainLooper()).post(() -> listener.a(2));
    }

    public void deliver(j nativeAd) {
        new Handler(Looper.getMainLooper()).post(() -> adLoadedListener.a(nativeAd));
    }
}
