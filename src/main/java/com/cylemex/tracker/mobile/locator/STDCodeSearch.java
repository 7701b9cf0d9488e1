/*
 * Finds a city's STD code, either by typing a code or by picking a city from an autocomplete list.
 * loadStdCodes, called last in onCreate, fills parallel cityNames and stdCodes arrays from the
 * stdcodes table and gives the names to the autocomplete. The search button and onItemClick both
 * scan those arrays and show the matching pair in the details panel. The typed or picked code is
 * compared without its leading zero and always displayed with one.
 */
package com.cylemex.tracker.mobile.locator;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import tracker.home.MobileNumberDatabase;

public class STDCodeSearch extends AppCompatActivity implements AdapterView.OnItemClickListener {

	public AutoCompleteTextView cityInput;
	public EditText numberInput;
	public Button searchButton;

	public TextView cityText, codeText;
	public LinearLayout detailsLayout;

	/**
	 * cityNames[i] and stdCodes[i] come from the same row, so the arrays share length and order,
	 * and every lookup pairs them by index.
	 */
	public String[] cityNames;
	public String[] stdCodes;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.std_code_search);

		cityInput = findViewById(R.id.atvSTDSearch);
		numberInput = findViewById(R.id.etSTDNumber);
		searchButton = findViewById(R.id.btSearch);
		cityText = findViewById(R.id.tvCityName);
		codeText = findViewById(R.id.tvSTDCode);
		detailsLayout = findViewById(R.id.llDetails);

		detailsLayout.setVisibility(View.GONE);

		searchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

				if (numberInput.getText().length() != 0) {

					String number = numberInput.getText().toString();

					// codes are stored without the leading zero
					if (number.substring(0, 1).equals("0")) {

						// Only one leading zero is stripped: 022 becomes 22 and is compared
						// exactly with the stored codes, while 0022 becomes 022 and matches only a
						// stored "022".
						number = number.substring(1);
					}
					
					boolean found = false;
					
					for (int i = 0; i < stdCodes.length; i++) {
						if (stdCodes[i].equals(number)) {
							
							found = true;
							cityText.setText(cityNames[i]);
							// The zero is added back for display, so a stored 22 shows as 022
							// however it was typed or picked.
							codeText.setText("0" + stdCodes[i]);
							detailsLayout.setVisibility(View.VISIBLE);
							break;
						}
					}
					if (found) {
						return;
					} else {
						Toast.makeText(getApplicationContext(), "STD Code Not Found.", Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please enter country name or STD code to search.",Toast.LENGTH_LONG).show();
				}
			}
		});

		cityInput.setOnItemClickListener(this);

		loadStdCodes();

	}

	public void loadStdCodes() {

		MobileNumberDatabase db = MobileNumberDatabase.getInstance(getApplicationContext());
		db.open();
		Cursor cursor = db.db.rawQuery("select * from stdcodes",null);
		
		cursor.moveToFirst();
		cityNames = new String[cursor.getCount()];
		stdCodes = new String[cursor.getCount()];
		int i = 0;
		do {
			cityNames[i] = cursor.getString(cursor.getColumnIndex("city"));
			stdCodes[i] = cursor.getString(cursor.getColumnIndex("stdcode"));
			i++;
		} while (cursor.moveToNext());
		
		cursor.close();
		db.close();

		// Autocomplete positions refer to its filtered list, so onItemClick maps the picked text
		// back to an index by name rather than using the position.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, cityNames);
		cityInput.setAdapter(adapter);
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,long id) {

		String pickedName = (String) adapter.getItemAtPosition(position);

		// -1 means the picked text matched no city, and the display is left unchanged; with
		// duplicate names, the first row is used.
		int necessary_index = -1;
		for (int i = 0; i < cityNames.length; i++) {
			if (cityNames[i].equals(pickedName)) {

				necessary_index = i;
				break;

			}
		}
		if (necessary_index == -1) {
			return;
		}
		// Any exception while hiding the keyboard is ignored, so the result is still shown.
		try {

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {

		}

		cityText.setText(cityNames[necessary_index]);
		codeText.setText("0" + stdCodes[necessary_index]);
		detailsLayout.setVisibility(View.VISIBLE);
	}
}
