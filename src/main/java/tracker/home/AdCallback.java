/*
 * Extends b_2 with an empty a(int) override, so any error code passed in is dropped; the screen
 * argument is not stored.
 */
package tracker.home;

import com.cylemex.tracker.mobile.locator.HomeScreen;

public class AdCallback extends b.b.b.a.a.b_2
{
    public AdCallback (HomeScreen screen)
    {
    }

    @Override
    public void a(int errorCode) {
    }

}
