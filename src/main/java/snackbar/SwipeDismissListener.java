/*
 * Links a bar's swipe-drag state to the shared manager. States 1 and 2 pause that bar's
 * auto-dismiss timer, and state 0 resumes it, which restarts the full delay. Any other state value
 * is ignored.
 */
package snackbar;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SwipeDismissListener implements SwipeDismissBehavior.b_2 {

    public final BaseTransientBottomBar bar;

    public SwipeDismissListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override public void a(int state) {
        switch (state) {
            case 1:
            case 2:
                // Pause the timeout.
                SnackbarManager.getInstance().pauseTimeout(bar.i_2);
                break;
            case 0:
                // Resume the timeout.
                SnackbarManager.getInstance().resumeTimeout(bar.i_2);
                break;
        }
    }
}
