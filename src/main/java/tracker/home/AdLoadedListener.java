/*
 * When a native ad arrives, inflates the ad_unified layout and has HomeScreen.populateNativeAd
 * fill it with the ad. It then swaps the result into the fl_adplaceholder frame.
 */
package tracker.home;

import android.widget.FrameLayout;

import b.b.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.cylemex.tracker.mobile.locator.HomeScreen;
import com.cylemex.tracker.mobile.locator.R;

/** Ad setup for admob */
public class AdLoadedListener implements j.b_2
{
    public final HomeScreen screen;

    public AdLoadedListener(HomeScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void a(j nativeAd)
    {
        FrameLayout frameLayout = screen.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent because the frame adds it by hand below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) screen.getLayoutInflater().inflate(R.layout.ad_unified, null);
        HomeScreen.populateNativeAd(screen, nativeAd, adView);
        // Clearing the frame first makes each newly loaded ad replace the previous one instead of
        // stacking.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
