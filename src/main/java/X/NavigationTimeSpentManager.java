package X;

import android.os.SystemClock;

/**
 * Measures the time spent on the app's surfaces: each event names the surface the user moves to
 * (e.g. 135, the song attribution sheet), and the time spent on the previous one is logged.
 */
public class NavigationTimeSpentManager {
    /** The app's manager, made on first use. */
    public static final LazyValue SHARED_LAZY = new LazyProvider(() -> ArrayListUtils.appService(NavigationTimeSpentManager.class));

    private int currentSurface;
    private Object currentSubject;
    private long enteredAt;

    /** The user moved to surface (about subject, e.g. a chat, or null). */
    public synchronized void logEvent(Object subject, int surface) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // logged durations are not skewed by clock edits.
        long now = SystemClock.elapsedRealtime();
        // A surface of 0 means no surface yet, so the first event logs nothing. Passing 0 also
        // ends the current surface without a later log.
        if (currentSurface != 0) {
            android.util.Log.i("NavigationTimeSpent", "surface=" + currentSurface + " subject=" + currentSubject
                    + " timeSpentMs=" + (now - enteredAt));
        }
        // Example: an event for surface 135 at 1000 ms, then any event at 4000 ms, logs
        // surface=135 timeSpentMs=3000.
        currentSurface = surface;
        currentSubject = subject;
        enteredAt = now;
    }

    /** The shared manager's lazy (the key the screens read it by). */
    public static final LazyValue TRACKER_KEY = SHARED_LAZY;

    /** Records that the screen surface was shown (subject may be null). */
    public void record(Object subject, int surface) {
        logEvent(subject, surface);
    }

    /** The shared manager's lazy (another name the screens read it by). */
    public static final LazyProvider instance = (LazyProvider) SHARED_LAZY;

    /** Records that the screen surface was shown (subject may be null). */
    public void onScreenShown(Object subject, int surface) {
        logEvent(subject, surface);
    }

    /** Records the time spent on a screen about the chat (screen: e.g. 90, the add-members picker). */
    public void recordTimeSpent(ContactJid chat, int screen) {
        logEvent(chat, screen);
    }
}
