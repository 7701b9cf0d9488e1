package tracker.home;

import android.content.Context;

public class MobileNumberDbHelper extends b.d.a.a_2 {


    public MobileNumberDbHelper(Context context){
        // The file name and version 1 are fixed here, and changing either affects existing
        // databases.
        super(context, "mobileNumber.db", null,1);
    }

}
