/*
 * Checks that DoubleTapListener turns a second tap on a message row into that row's long-click
 * when the "mb_double_tap" preference is true. The test writes the preference, registers a
 * long-click listener that records each call, and feeds hand-made touch events straight to
 * onTouchEvent.
 */
package teltania.options.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The message row's touch hook: with the setting on, a double tap selects the row as a long press does. */
@RunWith(RobolectricTestRunner.class)
public class DoubleTapListenerTest {

    @Test
    public void aDoubleTapOnTheRowLongPressesItWhenTheSettingIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the listener built below already sees the setting on.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("mb_double_tap", true).commit();
        View row = new View(app);
        List<String> pressed = new ArrayList<>();
        // Returning true tells the view the long click was consumed, and each call leaves one
        // entry in pressed.
        row.setOnLongClickListener(v -> pressed.add("long") || true);
        DoubleTapListener taps = new DoubleTapListener(app, row);

        long t = SystemClock.uptimeMillis();
        taps.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The first tap is a full down and up, 50 ms apart.
        taps.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // One tap alone must not fire the long click.
        assertTrue(pressed.isEmpty());
        // The second down comes 150 ms after the first, and the long click fires on this down
        // without waiting for its up.
        taps.onTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(1, pressed.size());
    }
}
