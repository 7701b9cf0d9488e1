/*
 * Dialog button handler that opens the system location source settings from the home screen
 * activity. It does not dismiss the dialog, and the button index is ignored.
 */
package tracker.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.cylemex.tracker.mobile.locator.HomeScreen;

public class LocationSettingsListener implements DialogInterface.OnClickListener
{
    public final HomeScreen screen;

    public LocationSettingsListener(HomeScreen screen)
    {
        this.screen = screen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        screen.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
