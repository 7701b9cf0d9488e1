package b.b.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads service's interstitial ad (short name h). There is no ad network: a load
 * fails on the main thread as with no network (error 2), unless a test's own call to
 * fillNextLoad() lets the next load succeed.
 */
public class h {

    public final Loader a_4 = new Loader();
    public String adUnitId;
    public b_2 listener;
    private boolean fillNextLoad;

    public h(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return a_4.loaded;
    }

    public void fillNextLoad() {
        fillNextLoad = true;
    }

    public class Loader {
        public boolean loading;
        public boolean loaded;

        public void a(Bundle request) {
            loading = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                loading = false;
                loaded = fillNextLoad;
                fillNextLoad = false;
                if (loaded) listener.d();
                else listener.a(2);
            });
        }

        /** Whether a load is under way. */
        public boolean c() {
            return loading;
        }

        /** Shows the loaded ad, which uses it up. */
        public void d() {
            loaded = false;
        }
    }
}
