package com.google.android.material.snackbar;

import android.view.View;

import snackbar.SnackbarManager;

/** Stand-in for Material's Snackbar. */
public class Snackbar extends BaseTransientBottomBar {

    public Snackbar(View view) {
        super(view);
    }

    /** Dismisses the bar with the given event. */
    public void a(int event) {
        SnackbarManager.getInstance().dismiss(i_2, event);
    }
}
