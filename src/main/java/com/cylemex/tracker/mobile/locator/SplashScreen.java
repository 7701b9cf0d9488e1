/*
 * Shows a splash layout, then starts HomeScreen and finishes. Navigation is driven by the
 * callbacks of the listener given to interstitialAd and by onResume. The paused flag is set in
 * onPause and onBackPressed and cleared in onResume; it holds back navigation from the 2000 ms
 * failure path and the loaded callback. navigated makes the loaded callback act at most once.
 */
package com.cylemex.tracker.mobile.locator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d;
import b.b.b.a.a.h;

public class SplashScreen extends Activity {
	 
	/**
	 * Built in onCreate for this activity instance.
	 */
	public h interstitialAd;
	/**
	 * navigated is only ever set to true, so once either path has set it, the loaded callback
	 * never navigates again.
	 */
	public boolean navigated=false;
	public boolean paused=false;
	
	public final void loadAd() {
		
		// build an ad request and load the interstitial with it
		d request = new d.a_2().a();
		interstitialAd.a_4.a(request.a);
	}
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);
		
		interstitialAd = new h(this);
		interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.a(new b_2() {
		
			
			// ad failed to load
			@Override
			public void a(int i) {
				
				if (!paused) {
					
					// After a load failure the user goes on to HomeScreen after 2000 ms, unless
					// the screen is paused by then.
					new Handler().postDelayed(new Runnable() {
		        	    @Override
		        	    public void run() {
		        		    // paused is checked again when the delay ends, because onPause may
		        		    // have run during the 2000 ms; in that case this runnable does
		        		    // nothing.
		        		    if (paused) return;
		        	    	Intent i = new Intent(getApplicationContext(), HomeScreen.class);
		        	    	startActivity(i);
		        	    	finish();
		        	    }
		        	},2000);
				}
			}

			// ad closed, load the next one
			@Override
			public void a() {
				loadAd();
			}

			// ad loaded
			@Override
			public void d() {
				
				if (!navigated && !paused) {
					
					navigated = true;
			        	if (interstitialAd.a()) {
			    			
			    			 Intent i = new Intent(getApplicationContext(), HomeScreen.class);
			    		     startActivity(i);
			    		     finish();
			    		     
			    		     interstitialAd.a_4.d();
						}
		        	}
				}
			  
		});	
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		paused = true;
	}
	
	@Override
  	public void onResume() {
	
      	super.onResume();
      	
      	paused = false;
      	
      	// When both checks are false, loadAd is called. Otherwise, the delayed runnable below sets
      	// navigated first, so a later loaded callback does not start HomeScreen a second time.
      	if (!interstitialAd.a_4.c() && !interstitialAd.a()) {
      		
      		loadAd();
        	
		} else {
			
			if (interstitialAd != null && interstitialAd.a()) {
				
				new Handler().postDelayed(new Runnable() {
	        	    @Override
	        	    public void run() {
	        	    	 
	        	    	navigated = true;
	        	    	
	        	    	 Intent i = new Intent(getApplicationContext(), HomeScreen.class);
	        		     startActivity(i);
	        		     finish();	
	        		     
	        		     interstitialAd.a_4.d();
	        	    }
	        	},1000);
				
			}
		}
	}
  

	@Override
	public void onBackPressed() {
		super.onBackPressed(); 
		// Setting paused stops the pending 2000 ms runnable and the loaded callback from starting
		// HomeScreen after the user backs out.
		paused = true;
	}
}
