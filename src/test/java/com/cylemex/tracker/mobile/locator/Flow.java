/*
 * Test helper that moves through the app's screens. nextIntent takes the latest started intent off
 * Robolectric's application shadow and returns null when there is none. next builds that activity
 * fully, and idle advances the main looper's clock. home replays the launch from Policy_Loading
 * through the splash, and fromHome and search build on it. Each nextIntent call consumes one
 * intent, so callers read each start only once.
 */
package com.cylemex.tracker.mobile.locator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import tracker.home.MobileNumberDatabase;

/** Walks the app as a user does: the screens it starts, in order. */
final class Flow {

    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started last. */
    static Activity next() throws ClassNotFoundException {
        Intent intent = nextIntent();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed along so the screen sees its extras; setup drives the screen
        // through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** From the start: Continue on a first run, then the splash after its failed ad load. */
    static HomeScreen home() throws ClassNotFoundException {
        MobileNumberDatabase.instance = null; // a new process
        Policy_Loading first = Robolectric.buildActivity(Policy_Loading.class).setup().get();
        // On a later launch Policy_Loading finishes by itself, so Continue is tapped only on a
        // first run; either way a splash intent is queued.
        if (!first.isFinishing()) first.findViewById(R.id.tvContinue).performClick();
        next();
        // 2000 ms is the splash delay that FirstRunTest pins for a failed ad load.
        idle(2000);
        return (HomeScreen) next();
    }

    /** Opens a screen from the home screen's control. */
    static Activity fromHome(int control) throws ClassNotFoundException {
        home().findViewById(control).performClick();
        return next();
    }

    /** Types into a field, then taps the search button. */
    static void search(Activity screen, int field, String text) {
        TextView input = screen.findViewById(field);
        focus(screen, input);
        input.setText(text);
        screen.findViewById(R.id.btSearch).performClick();
        // idle(0) runs only the tasks the click posted for now, not delayed ones.
        idle(0);
    }

    /** Focuses the field; Robolectric's window reports focus only as the host is told. */
    static void focus(Activity screen, View field) {
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
