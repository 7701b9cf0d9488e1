/*
 * Tracks at most two bars, the one showing (current) and one waiting (next), and drives their
 * auto-dismiss timeouts on the main thread. Each Record holds a weak reference to its Client, so a
 * bar that has been garbage collected simply drops out. Enqueueing asks a showing bar to hide with
 * event 4, and the waiting record is promoted only when onDismissed reports that hide. Timeouts
 * are delayed handler messages keyed by the Record object, so removeCallbacksAndMessages(record)
 * cancels only that bar's timer. All state changes happen under lock.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.WeakReference;

public class SnackbarManager
{
    /**
     * Shared singleton, created lazily on the first getInstance call.
     */
    public static SnackbarManager instance;

    public static SnackbarManager getInstance()
    {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public final Object lock;
    public final Handler handler;

    public SnackbarManager()
    {
        lock = new Object();
        // The handler is bound to the main looper, so timeout messages (what 0, obj the Record)
        // run onTimeout on the UI thread; other message codes return false and are left unhandled.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case 0:
                        SnackbarManager.this.onTimeout((SnackbarManager.Record) message.obj);
                        return true;
                }
                return false;
            }
        });
    }

    public void enqueueSnackbar(int duration, SnackbarManager.Client client)
    {
        synchronized (lock) {
            // Re-enqueueing the bar that is already showing only updates its duration and restarts
            // its timer. For example, an update to 5000 cancels the old message and schedules a
            // fresh 5000 ms one.
            if (isCurrent(client)) {
                current.duration = duration;
                handler.removeCallbacksAndMessages(current);
                scheduleTimeout(current);
            } else {
                // A bar that is already queued keeps its record. Any other client replaces the
                // queued record, so a third bar displaces the bar that was waiting.
                if (isNext(client)) {
                    next.duration = duration;
                } else {
                    next = new SnackbarManager.Record(duration, client);
                }
                // The queued record is shown at once if nothing is showing, or if the showing
                // bar's client was collected and the hide request could not be sent. Otherwise it
                // waits for onDismissed.
                if ((current == null)
                    || (!dismissRecord(current, 4))) {
                    current = null;
                    showNextRecord();
                    return;
                }
            }
        }
    }

    /**
     * A dismissal for a bar that is neither current nor next is ignored.
     */
    public void dismiss(SnackbarManager.Client client, int event)
    {
        synchronized (lock) {
            if (isCurrent(client)) {
                dismissRecord(current, event);
            } else if (isNext(client)) {
                dismissRecord(next, event);
            }
        }
    }

    /**
     * Only the current bar's dismissal advances the queue. current is cleared first so that
     * showNextRecord can promote next.
     */
    public void onDismissed(SnackbarManager.Client client)
    {
        synchronized (lock) {
            if (isCurrent(client)) {
                current = null;
                if (next != null) {
                    showNextRecord();
                }
            }
        }
    }

    /**
     * A timer starts when this is called for the current bar. Apart from this, a timer is only
     * scheduled when the current bar is re-enqueued.
     */
    public void startCurrentTimeout(SnackbarManager.Client client)
    {
        synchronized (lock) {
            if (isCurrent(client)) {
                scheduleTimeout(current);
            }
        }
    }

    /**
     * The identity check drops stale messages for a record that has since been replaced. The
     * timeout path passes event 2 to the bar.
     */
    public void onTimeout(SnackbarManager.Record record)
    {
        synchronized (lock) {
            if ((current == record) || (next == record)) {
                dismissRecord(record, 2);
            }
        }
    }

    public void pauseTimeout(SnackbarManager.Client client)
    {
        synchronized (lock) {
            if (isCurrent(client)) {
                // The paused flag makes repeated pause calls harmless. It also makes resume
                // restart the full delay, not the remaining time.
                if (!current.paused) {
                    current.paused = true;
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public void resumeTimeout(SnackbarManager.Client client)
    {
        synchronized (lock) {
            if (isCurrent(client)) {
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    public boolean isCurrentOrNext(SnackbarManager.Client client)
    {
        synchronized (lock) {
            return (isCurrent(client)) || (isNext(client));
        }
    }

    //region Queue Management
    public Record current;
    public Record next;

    public final boolean isCurrent(SnackbarManager.Client client) {
        // Compares by reference against the weakly held client; a client that has been collected
        // never matches.
        return (current != null) && (client != null) && (current.holder.get() == client);
    }

    public final boolean isNext(SnackbarManager.Client client) {
        return (next != null) && (client != null) && (next.holder.get() == client);
    }

    public static class Record {
        public final WeakReference<SnackbarManager.Client> holder;
        public int duration;
        public boolean paused;

        public Record(int duration, SnackbarManager.Client client) {
            this.holder = new WeakReference<>(client);
            this.duration = duration;
        }
    }

    /**
     * Duration rules: a positive value is used as milliseconds; -1 gives 1500 ms; any other
     * non-positive value except -2 gives 2750 ms (for example, 0).
     */
    public final void scheduleTimeout(SnackbarManager.Record record) {
        // -2 means no timeout at all
        if (record.duration != -2) {
            int delay;
            if (record.duration > 0) {
                delay = record.duration;
            } else
            if (record.duration == -1) {
                delay = 1500;
            } else {
                delay = 2750;
            }
            // Clearing first keeps at most one pending timeout per record.
            handler.removeCallbacksAndMessages(record);
            handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay);
        }
    }

    public final void showNextRecord()
    {
        if (next != null) {
            current = next;
            next = null;

            final SnackbarManager.Client client = current.holder.get();
            // If the promoted client has been collected, current is reset to null and nothing is
            // shown, which leaves both slots empty.
            if (client != null) {
                // Ask the owning bar to show itself (what = 0)
                BaseTransientBottomBar.d callback = (BaseTransientBottomBar.d) client;
                Handler barHandler = BaseTransientBottomBar.j_3;
                barHandler.sendMessage(barHandler.obtainMessage(0, callback.this$0));
            } else {
                current = null;
            }
        }
    }

    /**
     * Returns whether the hide request was posted. false means the client was collected, and
     * enqueueSnackbar treats that as nothing showing.
     */
    public final boolean dismissRecord(SnackbarManager.Record record, int event) {
        final SnackbarManager.Client client = record.holder.get();
        if (client != null) {
            // The record's pending timeout is removed before the hide request, so that timer does
            // not dismiss it a second time.
            handler.removeCallbacksAndMessages(record);
            // Ask the owning bar to hide itself with the given event (what = 1)
            BaseTransientBottomBar.d callback = (BaseTransientBottomBar.d) client;
            Handler barHandler = BaseTransientBottomBar.j_3;
            barHandler.sendMessage(barHandler.obtainMessage(1, event, 0, callback.this$0));
            return true;
        } else {
            return false;
        }
    }

    //endregion

    public interface Client {
    }
}
