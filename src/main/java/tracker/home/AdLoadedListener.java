package tracker.home;

import android.widget.FrameLayout;

import b.b.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.cylemex.tracker.mobile.locator.HomeScreen;
import com.cylemex.tracker.mobile.locator.R;

/** Ad setup for admob */
public class AdLoadedListener implements j.b_2
{
    public final HomeScreen tracker;

    public AdLoadedListener(HomeScreen tracker)
    {
        this.tracker = tracker;
    }

    @Override
    public void a(j nativeAd)
    {
        FrameLayout frameLayout = tracker.findViewById(R.id.fl_adplaceholder);
        // Inflating with a null parent ignores the root's layout parameters from the XML. Removing
        // all views first leaves exactly one ad in the placeholder.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) tracker.getLayoutInflater().inflate(R.layout.ad_unified, null);
        HomeScreen.populateNativeAd(tracker, nativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
