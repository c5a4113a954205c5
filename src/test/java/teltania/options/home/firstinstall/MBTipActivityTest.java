/*
 * Checks the first-start tips flow. Launching the home starts MBTipActivity and sets the
 * "mb_tips_shown" preference. The tips screen, built on its own, shows a "page / total" counter
 * over four tips that Next and Previous move. Checking "never" relabels the close button "Done",
 * and close finishes the screen.
 */
package teltania.options.home.firstinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The first-start tips: opened once by the home, paged with Next and Previous. */
@RunWith(RobolectricTestRunner.class)
public class MBTipActivityTest {

    @Test
    public void homeOpensTheTipsOnceAndTheyPage() {
        com.lanvedor.home.ui.HomeActivity home = StartApp.launch();
        // Running the main looper's queue lets posted work run, including the start of the tips
        // screen.
        ShadowLooper.idleMainLooper();
        // Robolectric records the started intent instead of opening the screen, so the tips are
        // built separately below.
        assertEquals(MBTipActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The flag lets the home skip the tips on later starts.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("mb_tips_shown", false));

        MBTipActivity tips = Robolectric.buildActivity(MBTipActivity.class).setup().get();
        TextView count = tips.findViewById(R.id.mb_tip_count);
        assertEquals("1 / 4", count.getText().toString());
        // Previous is disabled on the first page, so the counter cannot go below 1.
        assertFalse(tips.findViewById(R.id.mb_tip_prev).isEnabled());
        tips.findViewById(R.id.mb_tip_next).performClick();
        assertEquals("2 / 4", count.getText().toString());
        tips.findViewById(R.id.mb_tip_prev).performClick();
        assertEquals("1 / 4", count.getText().toString());

        ((CheckBox) tips.findViewById(R.id.mb_tip_never)).setChecked(true);
        // The close label is checked after "never" is ticked.
        assertEquals("Done", ((TextView) tips.findViewById(R.id.mb_tip_close)).getText().toString());
        tips.findViewById(R.id.mb_tip_close).performClick();
        assertTrue(tips.isFinishing());
    }
}
