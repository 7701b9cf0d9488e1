/*
 * Looks up the operator, state and location for a mobile number prefix in one of four countries
 * chosen from a spinner. onItemSelected stores the chosen name in selectedCountry and sets the
 * input hint. The search button cuts a prefix of that country's length into numberPrefix and calls
 * lookupNumber. lookupNumber queries MobileNumberDatabase.findByNumber, fills the text views,
 * reverse-geocodes a country name and hands the coordinates to the map fragment through
 * MapCameraMover. The click handler reads selectedCountry, so it relies on the spinner callback
 * having set it.
 */
package com.cylemex.tracker.mobile.locator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import tracker.home.MobileNumberDatabase;
import tracker.home.MapCameraMover;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MobileNumberSearch extends AppCompatActivity implements AdapterView.OnItemSelectedListener{
	
	public EditText numberInput;
	public Button searchButton;
	
	public String selectedCountry,numberPrefix;
	
	public LinearLayout detailsLayout;
	
	public TextView operatorText,stateText,countryText;
	
	public SupportMapFragment mapFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_number_search);
		
		Spinner spinner = findViewById(R.id.spinner);
		numberInput = findViewById(R.id.etMobileNimber);
		searchButton = findViewById(R.id.btSearch);
		
		operatorText = findViewById(R.id.tvOperator);
		stateText = findViewById(R.id.tvState);
		countryText = findViewById(R.id.tvCountry);
		detailsLayout = findViewById(R.id.llDetails);
		
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		
		detailsLayout.setVisibility(View.GONE);
		
		spinner.setOnItemSelectedListener(this);
		
		// These strings must match the equalsIgnoreCase checks in the click handler and in
		// onItemSelected; a country added only here would get no hint and no search.
		List<String> list = new ArrayList<String>();
		list.add("INDIA");
		list.add("USA");
		list.add("CANADA");
		list.add("PAKISTAN");
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, list);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);

		numberInput.setHint("Enter First 4 or 10 digits");

		searchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// India uses a 4-digit prefix and the other three countries a 3-digit one. For
				// example, 9876543210 with INDIA searches 9876, and with USA it searches 987.
				// Digits past the prefix are ignored. Input shorter than the required length sets
				// an error on the field and stops.
				if (selectedCountry.equalsIgnoreCase("INDIA")) {
					
					if (numberInput.getText().length() < 4) {
						
						numberInput.setError("Enter minimum 4 digits");
						return;

					} else {
						numberPrefix = numberInput.getText().toString().substring(0, 4);
						lookupNumber();
					}
				} else if (selectedCountry.equalsIgnoreCase("USA")) {
					
					if (numberInput.getText().length() < 3) {		
						numberInput.setError("Enter minimum 3 digits");
						return;
					} else {
						numberPrefix = numberInput.getText().toString().substring(0, 3);
						lookupNumber();
					}
				} else if (selectedCountry.equalsIgnoreCase("CANADA")) {
					
					if (numberInput.getText().length() < 3) {
						
						numberInput.setError("Enter minimum 3 digits");
						return;
					} else {
						
						numberPrefix = numberInput.getText().toString().substring(0, 3);
						lookupNumber();
					}
				} else if (selectedCountry.equalsIgnoreCase("PAKISTAN")) {
					
					if (numberInput.getText().length() < 3) {
						
						numberInput.setError("Enter minimum 3 digits");
						return;
						
					} else {
						numberPrefix = numberInput.getText().toString().substring(0, 3);
						lookupNumber();	
					}
				}
			}
		});
	}
	
	public void lookupNumber() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
	
		MobileNumberDatabase db = MobileNumberDatabase.getInstance(getApplicationContext());
		db.open();
		Cursor cursor = db.findByNumber(numberPrefix);
		// A null cursor and an empty one both count as not found; either way the details panel is
		// hidden and a toast is shown.
		if(cursor != null && cursor.moveToFirst()){
				
			// Any exception here lands in the catch, whether from reading columns, parsing lat and
			// lang as doubles or updating the map. The catch reports not found and hides the
			// panel, while any text already set stays in the hidden views.
			try{			
			String operatorname = cursor.getString(cursor.getColumnIndex("operatorname"));
			String statename = cursor.getString(cursor.getColumnIndex("statename"));
			String lat = cursor.getString(cursor.getColumnIndex("lat"));
			String lang = cursor.getString(cursor.getColumnIndex("lang"));
			
			LatLng coordinates = new LatLng(Double.valueOf(lat),Double.valueOf(lang));
			
			operatorText.setText(operatorname);
			stateText.setText(statename);
			// The country shown comes from reverse-geocoding the row's coordinates, not from the
			// spinner, so it can be null.
			countryText.setText(getCountryName(getApplicationContext(),Double.valueOf(lat),Double.valueOf(lang)));
			
			// show the found location on the map
			mapFragment.a(new MapCameraMover(this,coordinates));
			
			detailsLayout.setVisibility(View.VISIBLE);
			
			}catch(Exception e){
				
				Toast.makeText(getApplicationContext(), "Number Not Found!", Toast.LENGTH_LONG).show();
				detailsLayout.setVisibility(View.GONE);
				
			}
		}else{
			Toast.makeText(getApplicationContext(), "Number Not Found!", Toast.LENGTH_LONG).show();
			detailsLayout.setVisibility(View.GONE);
		}
		// The cursor and the database are closed after both branches, including after an exception
		// has been caught.
		if(cursor != null)
			cursor.close();
		db.close();
	}

	
	/**
	 * Asks the Geocoder for at most one address at the point and returns its country name. It
	 * returns null when the list is null or empty, or when the lookup throws IOException.
	 */
	public String getCountryName(Context context, double lat, double lng) {
        String countryName = null;
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            addresses = gcd.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                countryName = addresses.get(0).getCountryName();
            }
        } catch (IOException e) {
        }
        return countryName;
    }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		
		// Keeps the hint in step with the prefix length that the search handler will cut for this
		// country.
		selectedCountry  = parent.getItemAtPosition(position).toString();
		
		if (selectedCountry.equalsIgnoreCase("INDIA")) {
			
			numberInput.setHint("Enter First 4 or 10 digits");
			
		} else if (selectedCountry.equalsIgnoreCase("USA")) {
			
			numberInput.setHint("Enter First 3 or 10 digits");
			
		} else if (selectedCountry.equalsIgnoreCase("CANADA")) {
			
			numberInput.setHint("Enter First 3 or 10 digits");
			
		} else if (selectedCountry.equalsIgnoreCase("PAKISTAN")) {
			
			numberInput.setHint("Enter First 3 or 10 digits");
		}
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
