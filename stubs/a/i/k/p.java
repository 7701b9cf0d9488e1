package a.i.k;

import android.view.View;

/** Stand-in for the support library's view helpers (short name a.i.k.p). */
public final class p {

    /** Moves the view down by dy pixels (up when negative). */
    public static void e(View view, int dy) {
        view.offsetTopAndBottom(dy);
    }
}
