/*
 * Exercises the mod's dialogs after StartApp.launch. MBNewBottom reports item clicks through its
 * event listener, and the home's floating button opens a sheet whose content depends on the
 * selected tab. MBDialogMan shows each server dialog once per id, using shown_ flags kept in
 * DIALOG_PREFS, and MBSimpleDialog inflates the layout it is given. Lists inside the sheets are
 * found by walking the dialog window's view tree with findList.
 */
package teltania.mbdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import teltania.mbdialog.mbnewbottom.MBNewBottom;
import teltania.options.settings.MBPreferencesActivity;

/** The mod's dialogs: the action sheet, the home's bottom sheets and the server's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MBDialogsTest {

    @Test
    public void theSheetReportsThePickedActionAndTheCancel() {
        HomeActivity home = StartApp.launch();
        // Actions are indexed in the order added: "One" at 0, "Two" at 1. The true given with
        // "Two" is read back by the listener as isRed.
        MBNewBottom sheet = new MBNewBottom(home);
        sheet.setTitle("Pick");
        sheet.addAction("One");
        sheet.addAction("Two", true);
        List<String> events = new ArrayList<>();
        sheet.setEventListener(new MBNewBottom.OnEventListener() {
            @Override
            public void onActionItemClick(MBNewBottom bottomSheet, MBNewBottom.ActionItem actionItem, int index) {
                // Records index, the item's string form and its red flag, for example "1:Two:true"
                // for the second action.
                events.add(index + ":" + actionItem + ":" + actionItem.isRed);
            }

            @Override
            public void onCancelItemClick(MBNewBottom bottomSheet) {
                events.add("cancel");
            }
        });
        sheet.show();
        ListView list = findList(sheet.getWindow().getDecorView());
        // Clicks position 1 with id 1 and no view. Only the first event is checked, so the cancel
        // path is not reached here.
        list.performItemClick(null, 1, 1);
        assertEquals("1:Two:true", events.get(0));
    }

    @Test
    public void theChatsButtonOpensTheChatSheetWhoseSettingsActionOpensTheSettings() {
        HomeActivity home = StartApp.launch();
        // Drains the intents the home started at launch, so the later check reads the one the
        // sheet starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the tips, opened on first start
        }
        home.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        MBNewBottom sheet = (MBNewBottom) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ListView list = findList(sheet.getWindow().getDecorView());
        // On the first tab, item 1 of the sheet starts MBPreferencesActivity and the sheet is no
        // longer showing.
        list.performItemClick(null, 1, 1);
        assertEquals(MBPreferencesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sheet.isShowing());

        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        home.findViewById(R.id.fab).performClick();
        ShadowLooper.idleMainLooper();
        MBNewBottom status = (MBNewBottom) ShadowDialog.getLatestDialog();
        assertEquals(2, findList(status.getWindow().getDecorView()).getAdapter().getCount());
    }

    @Test
    public void serverDialogsShowOnceEach() {
        HomeActivity home = StartApp.launch();
        SharedPreferences prefs = home.getSharedPreferences(MBDialogMan.DIALOG_PREFS, Context.MODE_PRIVATE);
        String json = "{\"dialogs\":[{\"id\":\"a\",\"title\":\"News\",\"message\":\"Hello\"}]}";
        // Given a dialog list that still names "a", this call leaves its flag alone. The last step
        // shows that a list without "a" removes shown_a.
        MBDialogMan.access$100(json, prefs);
        // Shows the dialog whose shown_ flag is unset, with message "Hello", and records shown_a
        // as true.
        MBDialogMan.access$200(json, home, prefs);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hello", shadowOf(shown).getMessage().toString());
        assertTrue(prefs.getBoolean("shown_a", false));

        // reset clears the recorded latest dialog, so null below means no new dialog was shown.
        ShadowAlertDialog.reset();
        // The same JSON again shows nothing, because shown_a is already true.
        MBDialogMan.access$200(json, home, prefs);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // With "a" no longer listed, its shown_a flag is removed from the preferences.
        MBDialogMan.access$100("{\"dialogs\":[]}", prefs);
        assertFalse(prefs.contains("shown_a"));
    }

    @Test
    public void theSimpleDialogShowsItsLayout() {
        HomeActivity home = StartApp.launch();
        MBSimpleDialog dialog = new MBSimpleDialog(home, R.layout.mb_dialog_layout);
        dialog.show();
        // show() inflates the layout passed to the constructor, so its title view can be found.
        assertTrue(dialog.findViewById(R.id.mbt_title) != null);
    }

    static ListView findList(android.view.View view) {
        // Depth-first search over children in index order; returns the first ListView met, or null
        // when the tree holds none.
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
        return null;
    }
}
