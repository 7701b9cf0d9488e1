/*
 * Consent screen shown before SplashScreen. If the my_first_time flag in MyPrefsFile is already
 * true, it goes straight to SplashScreen and finishes. Otherwise the link opens Policy, and
 * continue stores the flag and moves on.
 */
package com.cylemex.tracker.mobile.locator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class Policy_Loading extends AppCompatActivity{

	public SharedPreferences pref;
	
	public TextView privacyLink,continueButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policy_loading);
		
		getSupportActionBar().hide();
		
		pref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
		boolean my_first_time = pref.getBoolean("my_first_time", false);
		// finish() does not end onCreate, so the views and listeners below are still set up on
		// this finishing activity.
		if(my_first_time){
			
			Intent i = new Intent(getApplicationContext(), SplashScreen.class);
			startActivity(i);
			finish();
		}
		
		privacyLink = findViewById(R.id.tvpolicy);
		privacyLink.setText(Html.fromHtml("<u>Privacy Policy.</u>"));
		
		continueButton = findViewById(R.id.tvContinue);
		
		privacyLink.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(getApplicationContext(), Policy.class);
				startActivity(i);
			}
		});
		
		continueButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// commit() writes the flag synchronously before SplashScreen starts, so later
				// launches skip this screen.
				pref.edit().putBoolean("my_first_time", true).commit();
				Intent i = new Intent(getApplicationContext(), SplashScreen.class);
				startActivity(i);
				finish();
				
			}
		});
	}

	
}
