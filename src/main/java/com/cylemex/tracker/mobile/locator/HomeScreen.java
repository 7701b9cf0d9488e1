/*
 * Serves as the app's hub activity. onCreate inflates home_screen and routes four buttons to
 * onClick, which maps the clicked id to one screen class and starts it. When neither the GPS nor
 * the network provider is enabled, it asks whether to open location settings. It also starts one
 * load through the public adLoader. populateNativeAd is static and gets the screen as a parameter,
 * which it hands to HomeScreenCallback while it fills the ad view.
 */
package com.cylemex.tracker.mobile.locator;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.b.b.a.a.d;
import b.b.b.a.a.n.j;

import com.cylemex.tracker.mobile.locator.contacts.AllContacts;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import tracker.home.AdCallback;
import tracker.home.AdLoadedListener;
import tracker.home.CancelDialogListener;
import tracker.home.HomeScreenCallback;
import tracker.home.LocationSettingsListener;

/**
 * The hub that the splash opens: one control for each search and for the contacts list, a
 * prompt when location is off, and one native ad in fl_adplaceholder.
 */
public class HomeScreen extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Public so HomeScreenTest can call deliver on it. It is replaced on every onCreate, so a
	 * recreated screen starts a new load.
	 */
	public AdLoader adLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);

		findViewById(R.id.btMobileNumberSearch).setOnClickListener(this);
		findViewById(R.id.btISDCodeSearch).setOnClickListener(this);
		findViewById(R.id.btSTDCodeSearch).setOnClickListener(this);
		findViewById(R.id.btAllContacts).setOnClickListener(this);

		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// The dialog appears only when both providers are off; either one being enabled is enough
		// to skip it.
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				&& !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			new AlertDialog.Builder(this)
					.setMessage("Location is off. Turn it on in Settings?")
					.setPositiveButton("Settings", new LocationSettingsListener(this))
					.setNegativeButton("Cancel", new CancelDialogListener(this))
					.show();
		}

		adLoader = new AdLoader("ca-app-pub-0000000000000000/0000000000", new AdLoadedListener(this), new AdCallback(this));
		adLoader.loadAd(new d.a_2().a());
	}

	@Override
	public void onClick(View v) {
		Class<?> screen;
		// Any id other than the three search buttons falls to AllContacts, so a control added to
		// this listener without its own branch opens the contacts list.
		if (v.getId() == R.id.btMobileNumberSearch) {
			screen = MobileNumberSearch.class;
		} else if (v.getId() == R.id.btISDCodeSearch) {
			screen = ISDCodeSearch.class;
		} else if (v.getId() == R.id.btSTDCodeSearch) {
			screen = STDCodeSearch.class;
		} else {
			screen = AllContacts.class;
		}
		startActivity(new Intent(getApplicationContext(), screen));
	}

	/**
	 * Shows the ad's headline in the view, watches its video and sets the ad on the view.
	 */
	public static void populateNativeAd(HomeScreen screen, j nativeAd, UnifiedNativeAdView adView) {
		((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
		nativeAd.getVideoController().setVideoLifecycleCallbacks(new HomeScreenCallback(screen));
		adView.setNativeAd(nativeAd);
	}
}
