package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import snackbar.SnackbarManager;

/**
 * Stand-in for Material's BaseTransientBottomBar: a bar around one view that SnackbarManager
 * shows (message 0) and hides (message 1, event in arg1) through j_3.
 */
public class BaseTransientBottomBar {

    /** True where views are moved by offset rather than by translation, as on old Android. */
    public static boolean k = false;

    public static final Handler j_3 = new Handler(Looper.getMainLooper(), message -> {
        BaseTransientBottomBar bar = (BaseTransientBottomBar) message.obj;
        if (message.what == 0) {
            bar.showView();
        } else if (message.what == 1) {
            bar.hideView(message.arg1);
        } else {
            return false;
        }
        return true;
    });

    /** The bar's view. */
    public final View c;
    /** The bar's client in SnackbarManager's queue. */
    public final d i_2 = new d(this);

    public BaseTransientBottomBar(View view) {
        c = view;
    }

    public void showView() {
        // Shown at once here, with no slide-in animation as in Material.
        c.setVisibility(View.VISIBLE);
        SnackbarManager.getInstance().startCurrentTimeout(i_2);
    }

    public void hideView(int event) {
        // Hidden at once here and the event goes unused; Material animates the bar out and passes
        // the event to its callbacks.
        c.setVisibility(View.GONE);
        SnackbarManager.getInstance().onDismissed(i_2);
    }

    public static class d implements SnackbarManager.Client {
        public final BaseTransientBottomBar this$0;

        public d(BaseTransientBottomBar bar) {
            this$0 = bar;
        }
    }
}
