/*
 * Checks two parts of the views package. The Colors helpers read theme colours written to the
 * AppInitProvider.mb_rs preferences and also do plain colour arithmetic. ObservableScrollView
 * calls each registration of a scroll callback with the new offset. Registration goes through
 * setScrollViewCallbacks, addScrollViewCallbacks and removeScrollViewCallbacks.
 */
package teltania.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import teltania.ho.AppInitProvider;
import teltania.views.LinearLayout.scroll.ObservableScrollView;
import teltania.views.LinearLayout.scroll.ObservableScrollViewCallbacks;
import teltania.views.LinearLayout.scroll.ScrollState;
import teltania.views.colors.Colors;

/** The theme colours the views read, and the observable scroll view's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MBViewsTest {

    @Test
    public void coloursFollowTheSettings() {
        StartApp.launch();
        // commit() writes synchronously, so the Colors reads below see the new values.
        AppInitProvider.mb_rs.edit().putInt("mb_color_main", Color.BLACK).putInt("mb_color_bg", Color.WHITE).commit();
        assertEquals(Color.BLACK, Colors.toolbarBackground());
        // For a black input, mbsetColor returns white, the value just stored as "mb_color_bg".
        assertEquals(Color.WHITE, Colors.mbsetColor(Colors.toolbarBackground()));
        assertEquals(Color.BLACK, Colors.colorMessageText());
        assertTrue(Colors.isColorDark("#101010"));
        // Alpha 0.5 of 255 is 127.5, and 128 shows the result is rounded up rather than truncated
        // to 127.
        assertEquals(128, Color.alpha(Colors.getCWA(Color.RED, 0.5f)));
    }

    @Test
    public void theScrollViewReportsItsOffsetToEveryListener() {
        HomeActivity home = StartApp.launch();
        ObservableScrollView scroll = new ObservableScrollView(home);
        List<String> seen = new ArrayList<>();
        ObservableScrollViewCallbacks listener = new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(View scrollableView, int scrollY, boolean firstScroll, boolean dragging) {
                seen.add("scroll " + scrollY);
            }

            @Override
            public void onDownMotionEvent() {
                seen.add("down");
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                seen.add("up " + scrollState);
            }
        };
        // The same listener is registered twice, once by set and once by add, so each scroll
        // reaches it twice.
        scroll.setScrollViewCallbacks(listener);
        scroll.addScrollViewCallbacks(listener);
        View content = new View(home);
        // Content 1000 px tall in a 100 px high view leaves up to 900 px to scroll, so an offset
        // of 40 is reachable.
        content.setMinimumHeight(1000);
        scroll.addView(content, new android.widget.FrameLayout.LayoutParams(100, 1000));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 100, 100);
        // Only onScrollChanged is expected, since no touch events are sent and no "down" or "up"
        // entries appear.
        scroll.scrollVerticallyTo(40);
        assertEquals(40, scroll.getCurrentScrollY());
        assertEquals("[scroll 40, scroll 40]", seen.toString());
        // One remove leaves one registration in place, so the next scroll is reported once.
        scroll.removeScrollViewCallbacks(listener);
        scroll.scrollVerticallyTo(60);
        assertEquals("[scroll 40, scroll 40, scroll 60]", seen.toString());
    }
}
