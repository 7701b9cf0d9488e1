/*
 * Subclass of k.a_2 whose a() override does nothing; the screen argument is not stored.
 */
package tracker.home;

import b.b.b.a.a.k;

import com.cylemex.tracker.mobile.locator.HomeScreen;

public class HomeScreenCallback extends k.a_2
{
    public HomeScreenCallback(HomeScreen screen)
    {
    }

    @Override
    public void a() {
    }
}
