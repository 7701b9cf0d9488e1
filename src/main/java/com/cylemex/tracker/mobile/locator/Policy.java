/*
 * Shows the privacy policy by loading the bundled privacy_policy.html asset into the layout's
 * WebView.
 */
package com.cylemex.tracker.mobile.locator;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.webkit.WebView;

public class Policy extends AppCompatActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policy);	
		
		WebView wwpolicy = findViewById(R.id.wwpolicy);
		wwpolicy.loadUrl("file:///android_asset/privacy_policy.html");
	}

	
}
