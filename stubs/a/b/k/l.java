package a.b.k;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for the support library's activity base (short name a.b.k.l), on top of the
 * framework Activity: l() is the action bar, g() the fragment manager.
 */
public class l extends Activity {

    public BarHandle l() {
        return new BarHandle();
    }

    public FragmentFinder g() {
        return new FragmentFinder();
    }

    public class BarHandle {
        /** Hides the action bar, where the theme has one. */
        public void d() {
            ActionBar bar = getActionBar();
            if (bar != null) bar.hide();
        }
    }

    public class FragmentFinder {
        /** The fragment with this id, or null. */
        public Fragment a(int id) {
            return getFragmentManager().findFragmentById(id);
        }
    }
}
