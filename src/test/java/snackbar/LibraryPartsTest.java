/*
 * Tests the app's copies of snackbar and related library parts. SnackbarManager keeps one bar
 * current and shows the next only after the current one is hidden. Timeouts depend on the
 * duration, drag states pause the timer, and an action click dismisses the bar. It also checks
 * TranslationUpdateListener, SavedState parceling and RevealEndListener. SnackbarManager.instance
 * and BaseTransientBottomBar.k are static and shared, so reset clears them after every test.
 */
package snackbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transformation.FabTransformationBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import savedstate.SavedState;
import transition.RevealEndListener;

/** The app's own copies of the snackbar queue, its listeners, SavedState and RevealEndListener. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /** A bar that notes each event that hides it. */
    static class Bar extends Snackbar {
        /**
         * Holds the argument of each hideView call in order; the tests compare it with event
         * numbers such as 4, 2 and 1.
         */
        final List<Integer> events = new ArrayList<>();

        Bar() {
            super(new View(RuntimeEnvironment.getApplication()));
            // c starts GONE, so shown() turns true only once the manager shows the bar.
            c.setVisibility(View.GONE);
        }

        @Override
        public void hideView(int event) {
            events.add(event);
            super.hideView(event);
        }

        boolean shown() {
            return c.getVisibility() == View.VISIBLE;
        }
    }

    static Bar enqueue(int duration) {
        Bar bar = new Bar();
        SnackbarManager.getInstance().enqueueSnackbar(duration, bar.i_2);
        // The manager shows a bar through a posted task, which idle(0) runs.
        idle(0);
        return bar;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void reset() {
        // Without this, a bar left current by one test, such as a -2 bar that never times out,
        // would hold the queue for the next test.
        SnackbarManager.instance = null;
        BaseTransientBottomBar.k = false;
    }

    @Test
    public void secondBarShowsOnlyAfterFirstIsDismissedWithEvent4() {
        Bar first = enqueue(-2);
        assertTrue(first.shown());

        Bar second = new Bar();
        SnackbarManager.getInstance().enqueueSnackbar(-2, second.i_2);
        // The second bar is only queued as next. When the looper runs, the first bar is hidden
        // with event 4 and the second is shown.
        assertTrue(SnackbarManager.getInstance().isNext(second.i_2));
        assertTrue(!second.shown());
        idle(0);
        assertEquals(List.of(4), first.events);
        assertTrue(!first.shown() && second.shown());
        assertTrue(SnackbarManager.getInstance().isCurrent(second.i_2));
    }

    @Test
    public void durationsTimeOutAt1500At2750AtTheirOwnOrNever() {
        // Each pair is {duration, ms to timeout}: -1 times out at 1500, 0 at 2750, and a positive
        // value at itself. Checking one ms early proves the exact moment of event 2.
        int[][] durations = {{-1, 1500}, {0, 2750}, {4000, 4000}};
        for (int[] duration : durations) {
            Bar bar = enqueue(duration[0]);
            idle(duration[1] - 1);
            assertTrue(bar.events.isEmpty());
            idle(1);
            assertEquals(List.of(2), bar.events);
        }
        Bar forever = enqueue(-2);
        // -2 never times out: after 60 s the bar is still shown with no event.
        idle(60_000);
        assertTrue(forever.shown() && forever.events.isEmpty());
    }

    @Test
    public void dragStatesPauseAndIdleRestartsTheTimer() {
        for (int dragState : new int[] {1, 2}) {
            Bar bar = enqueue(-1);
            SwipeDismissListener swipe = new SwipeDismissListener(bar);
            idle(1000);
            // After 1000 of the 1500 ms, drag state 1 or 2 stops the timer through 5000 ms. State
            // 0 then starts a full 1500 ms again, not the 500 ms that were left.
            swipe.a(dragState);
            idle(5000);
            assertTrue(bar.events.isEmpty());
            swipe.a(0);
            idle(1499);
            assertTrue(bar.events.isEmpty());
            idle(1);
            assertEquals(List.of(2), bar.events);
        }
    }

    @Test
    public void actionClickRunsListenerThenDismissesWithEvent1() {
        Bar bar = enqueue(-2);
        List<View> clicked = new ArrayList<>();
        // clicked::add is the action listener and runs on click; the event-1 dismissal follows
        // when the looper runs.
        new SnackbarActionClickListener(bar, clicked::add).onClick(bar.c);
        idle(0);
        assertEquals(List.of(bar.c), clicked);
        assertEquals(List.of(1), bar.events);
    }

    @Test
    public void translationMovesByEachFrameChangeWithFlagAndSetsItWithout() {
        for (boolean offset : new boolean[] {true, false}) {
            BaseTransientBottomBar.k = offset;
            Bar bar = new Bar();
            ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(100);
            // A null interpolator makes the animator linear, so play times 30 and 80 give values
            // 30 and 80.
            animator.setInterpolator(null);
            animator.addUpdateListener(new TranslationUpdateListener(bar));
            animator.setCurrentPlayTime(30);
            animator.setCurrentPlayTime(80);
            // The test expects that with k true the listener moves c's top by each change, 30 and
            // then 50, reaching 80 with no translation. With k false it sets translationY to 80
            // and the top stays 0.
            assertEquals(offset ? 80 : 0, bar.c.getTop());
            assertEquals(offset ? 0 : 80, bar.c.getTranslationY(), 0);
        }
    }

    @Test
    public void savedStateComesBackWholeThroughCreator() {
        Bundle superState = new Bundle();
        superState.putString("scroll", "top");
        SavedState state = new SavedState(superState);
        for (String name : new String[] {"first", "second"}) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            state.states.put(name, bundle);
        }
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        SavedState back = SavedState.CREATOR.createFromParcel(parcel);
        assertEquals("top", ((Bundle) back.getSuperState()).getString("scroll"));
        assertEquals(2, back.states.size());
        assertEquals("first", back.states.get("first").getString("name"));
        assertEquals("second", back.states.get("second").getString("name"));
    }

    @Test
    public void revealEndLeavesRadiusAtMaxValue() {
        CircularRevealFrameLayout widget = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
        // Starts at 12 so the test shows that onAnimationEnd overwrites it with Float.MAX_VALUE.
        widget.getRevealInfo().c = 12f;
        new RevealEndListener(new FabTransformationBehavior(), widget).onAnimationEnd(ValueAnimator.ofFloat(0, 1));
        assertEquals(Float.MAX_VALUE, widget.getRevealInfo().c, 0);
    }
}
