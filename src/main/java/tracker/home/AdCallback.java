package tracker.home;

import com.cylemex.tracker.mobile.locator.CallerLocationTracker;

public class AdCallback extends b.b.b.a.a.b_2
{
    public AdCallback (CallerLocationTracker tracker)
    {
    }

    /**
     * Load errors are ignored, and nothing is retried or shown.
     */
    @Override
    public void a(int errorCode) {
    }

}
