package b.b.b.a.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c;

/**
 * Stand-in for the ads service's start-up (short name z32). It reaches no ad network: it reports
 * the start to the listener on the main thread.
 */
public class z32 {

    public static final z32 instance = new z32();

    public static z32 a() {
        return instance;
    }

    public void a(Context context, String applicationCode, c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
