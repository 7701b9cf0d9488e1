/*
 * Lets the user find a country's ISD code, either by typing a code and pressing search or by
 * picking a country from an autocomplete list. onCreate binds the views and registers both
 * handlers, then calls loadIsdCodes. loadIsdCodes fills two parallel arrays from the isdcodes
 * table and gives the names to the autocomplete. Both lookup paths scan those arrays and, on a
 * match, show the name and code in the details panel.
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

public class ISDCodeSearch extends AppCompatActivity implements AdapterView.OnItemClickListener{
	
	public AutoCompleteTextView countryInput;
	public EditText numberInput;
	public Button searchButton;
	
	public TextView cityText,codeText;
	public LinearLayout detailsLayout;
	
	/**
	 * countryNames[i] and isdCodes[i] come from the same database row, so the two arrays keep the
	 * same length and order, and every lookup pairs them by index i.
	 */
	public String[] countryNames;
	public String[] isdCodes;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.isd_code_search);
		
		countryInput = findViewById(R.id.atvSTDSearch);
		numberInput = findViewById(R.id.etSTDNumber);
		searchButton = findViewById(R.id.btSearch);
		cityText = findViewById(R.id.tvCityName);
		codeText = findViewById(R.id.tvSTDCode);
		detailsLayout = findViewById(R.id.llDetails);
		
		detailsLayout.setVisibility(View.GONE);
		
		searchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				
				// An empty field only shows a prompt; otherwise the whole text is compared
				// exactly, so typing 91 matches only a stored code equal to "91", with no trimming
				// or prefix matching.
				if (numberInput.getText().length() !=0) {
					
					boolean found = false;
					
					String number = numberInput.getText().toString();
					
					for(int i = 0;i<isdCodes.length;i++){
						if(isdCodes[i].equals(number)){
							
							found = true;
							cityText.setText(countryNames[i]);
							codeText.setText(isdCodes[i]);
							detailsLayout.setVisibility(View.VISIBLE);
							break;
						}
					}
					if(found){
						return;
					}else{
						Toast.makeText(getApplicationContext(), "ISD Code Not Found.", Toast.LENGTH_LONG).show();	
						return;
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please enter country name or STD code to search.",Toast.LENGTH_LONG).show();
				}
			}
		});
		
		countryInput.setOnItemClickListener(this);
		
		loadIsdCodes();
		
	}
	
	
	public void loadIsdCodes(){
		
		MobileNumberDatabase db = MobileNumberDatabase.getInstance(getApplicationContext());
		db.open();	
		Cursor cursor = db.db.rawQuery("select * from isdcodes",null);
		
		cursor.moveToFirst();
		// Both arrays are sized from the row count before the loop, so index i can be filled for
		// each row the do-while visits.
		countryNames = new String[cursor.getCount()];
		isdCodes = new String[cursor.getCount()];
		int i = 0;
		do{
			countryNames[i] = cursor.getString(cursor.getColumnIndex("country"));
			isdCodes[i] = cursor.getString(cursor.getColumnIndex("isdcode"));
			i++;
		}while(cursor.moveToNext());
		cursor.close();
		db.close();
		
		// The autocomplete reports positions within its filtered list, so onItemClick maps the
		// picked text back to an array index by name.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_dropdown_item_1line, countryNames);
		countryInput.setAdapter(adapter); 
		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		
		String pickedName = (String) adapter.getItemAtPosition(position);
		// Names are matched by equality, so with duplicate country names the first row wins; -1
		// means no match, and the method returns without changing the display.
		int necessary_index=-1;
		for(int i = 0;i <countryNames.length;i++){
			if(countryNames[i].equals(pickedName)){
				necessary_index = i;
				break;
			}	
		}
		if(necessary_index == -1){
			return;
		}
		
		try {
			 InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			 imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		}catch(Exception e){
			
		}
		
		cityText.setText(countryNames[necessary_index]);
		codeText.setText(isdCodes[necessary_index]);
		detailsLayout.setVisibility(View.VISIBLE);
	}

}
