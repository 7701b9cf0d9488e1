/*
 * Opens mobileNumber.db through SQLiteAssetHelper, which copies the packaged database out of the
 * app's assets on first access. It uses schema version 1 and the default cursor factory.
 */
package tracker.home;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MobileNumberDbHelper extends SQLiteAssetHelper {


    public MobileNumberDbHelper(Context context){
        super(context, "mobileNumber.db", null,1);
    }

}
