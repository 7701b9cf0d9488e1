/*
 * Dialog button handler that only cancels its dialog, which also triggers any cancel listener; the
 * screen argument is unused.
 */
package tracker.home;

import android.content.DialogInterface;

import com.cylemex.tracker.mobile.locator.HomeScreen;

public class CancelDialogListener implements DialogInterface.OnClickListener
{
    public CancelDialogListener(HomeScreen screen)
    {
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
