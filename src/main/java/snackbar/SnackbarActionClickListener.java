/*
 * Wraps a user click listener for a snackbar action. The wrapped listener runs first, and
 * snackbar.a(1) is called afterwards, so the user callback still sees the view before that call.
 */
package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarActionClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.a(1);
    }
}
