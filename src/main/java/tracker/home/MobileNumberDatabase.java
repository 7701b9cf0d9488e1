/*
 * Shared access point to a packaged SQLite database of mobile numbers. getInstance creates one
 * instance per process on first use. open must be called before findByNumber, and close releases
 * the connection. Lookups return a raw Cursor that the caller must close.
 */
package tracker.home;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MobileNumberDatabase {

    public SQLiteDatabase db;
    public SQLiteOpenHelper helper ;

    public static MobileNumberDatabase instance;

    /**
     * The first caller's context is kept for the instance's lifetime; contexts passed later are
     * ignored.
     */
    public static MobileNumberDatabase getInstance(Context context){
        if(instance==null){
            instance= new MobileNumberDatabase(context);
        }
        return instance;

    }

    public MobileNumberDatabase(Context context){
        helper=new MobileNumberDbHelper(context);
    }

    public void open(){
        db = helper.getWritableDatabase();
    }

    public Cursor findByNumber(String mobilenumber){
        String[] selectionArgs = {mobilenumber};
        // The number is bound as a query argument, not concatenated, so quotes in it are matched
        // literally.
        return db.rawQuery("select * from mobileNumberfinder WHERE mobilenumber = ?",selectionArgs);
    }

    public void close(){
        // Calling close before open does nothing.
        if(db!=null){
            db.close();
        }
    }

}
