/*
 * Checks the settings hub and one of its rows. A long press on the home title starts
 * MBPreferencesActivity. Built with that intent, its general, themes and info rows each start
 * their own screen. The calls row opens an MBNewBottom sheet whose list choice is stored as
 * "mb_calls_allowed". findList finds the sheet's ListView by walking its view tree.
 */
package teltania.options.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

import static org.robolectric.Shadows.shadowOf;

/** The mod's settings hub: opened from the home title, its rows open the settings screens. */
@RunWith(RobolectricTestRunner.class)
public class MBPreferencesActivityTest {

    @Test
    public void longPressOnTheHomeTitleOpensTheSettingsWhoseRowsOpenTheirScreens() {
        HomeActivity home = StartApp.launch();
        // A long click, not a plain click, on the title opens the settings.
        home.findViewById(R.id.mTitle).performLongClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MBPreferencesActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent is used to build the screen, so it starts as the title would have
        // started it.
        MBPreferencesActivity settings = Robolectric.buildActivity(MBPreferencesActivity.class, opened).setup().get();
        // Each getNextStartedActivity() call takes the next recorded intent, so each assertion
        // sees only the screen its row started.
        settings.findViewById(R.id.mb_row_general).performClick();
        assertEquals(MBGeneralSettings.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.mb_row_themes).performClick();
        assertEquals(MBThemesSettings.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.mb_row_info).performClick();
        assertEquals(MBInfo.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCallsRowSavesWhoMayCall() {
        // Home is launched first, and its result is not used.
        StartApp.launch();
        MBPreferencesActivity settings = Robolectric.buildActivity(MBPreferencesActivity.class).setup().get();
        settings.findViewById(R.id.mb_row_calls).performClick();
        // The sheet is shown through the main looper, so the queue is run before looking for it.
        ShadowLooper.idleMainLooper();
        // The cast fails the test if the latest dialog is not an MBNewBottom.
        MBNewBottom sheet = (MBNewBottom) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ListView list = findList(sheet.getWindow().getDecorView());
        // The third row is clicked, with position 2 and id 2.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The stored value equals the clicked position, 2; the default 0 differs, so an unsaved
        // choice fails.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(settings).getInt("mb_calls_allowed", 0));
    }

    /**
     * Searches depth-first, parent before children, and returns the first ListView met. A ListView
     * itself is returned without searching inside it.
     */
    static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null means the subtree holds no ListView.
        return null;
    }
}
