package com.cylemex.tracker.mobile.locator;

import android.app.Application;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c;
import b.b.b.a.h.a.z32;

/**
 * Runs the initialization once per process, before any activity starts.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // initialize the ads SDK with a listener that ignores the result
        c listener = new c() {
            public void a(b_2 initializationStatus) {}
        };
        z32.a().a(this, null, listener);
    }
}
