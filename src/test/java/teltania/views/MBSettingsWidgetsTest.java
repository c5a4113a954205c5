/*
 * Robolectric tests that drive the theme, conversation and notification settings screens the way a
 * user would. Each test calls StartApp.launch, builds and sets up one activity, clicks into a
 * settings row, and takes the dialog it opened from Robolectric's shadows. It then acts inside
 * that dialog and checks the result in the shared preferences AppInitProvider.mb_rs or in the
 * dialog's own state.
 */
package teltania.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import teltania.ho.AppInitProvider;
import teltania.options.conversation.popup.MBEdittext;
import teltania.options.settings.MBConvoSettings;
import teltania.options.settings.MBNotifySettings;
import teltania.options.settings.MBThemesSettings;
import teltania.views.colors.Colors;

/** The settings rows the screens' layouts use: each saves its value under its key. */
@RunWith(RobolectricTestRunner.class)
public class MBSettingsWidgetsTest {

    @Test
    public void aColourPickedAtRandomBecomesTheThemesAccent() {
        StartApp.launch();
        MBThemesSettings themes = Robolectric.buildActivity(MBThemesSettings.class).setup().get();
        ((android.view.ViewGroup) themes.findViewById(R.id.mb_color_accent)).findViewById(R.id.mbcp_layout).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // The test uses the dialog's negative button as the random choice.
        Button random = options.findViewById(R.id.mbt_button_negative);
        random.performClick();
        SharedPreferences prefs = AppInitProvider.mb_rs;
        // Checking contains first means a missing key fails here, so the default 0 in the next
        // line can never stand in for a saved colour.
        assertTrue(prefs.contains("mb_color_accent"));
        assertEquals(prefs.getInt("mb_color_accent", 0), Colors.colorMainAccent());
    }

    @Test
    public void theSliderDialogClosesWithItsCloseButton() {
        StartApp.launch();
        MBThemesSettings themes = Robolectric.buildActivity(MBThemesSettings.class).setup().get();
        ((android.view.ViewGroup) themes.findViewById(R.id.mb_round)).getChildAt(0).performClick();
        Dialog slider = ShadowDialog.getLatestDialog();
        ((android.view.ViewGroup) slider.findViewById(R.id.mb_seek_layout)).getChildAt(2).performClick();
        // Runs the tasks queued on the main looper so a posted dismiss has finished before
        // isShowing is read.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTappedColourRowShowsItsNewColour() {
        StartApp.launch();
        MBThemesSettings themes = Robolectric.buildActivity(MBThemesSettings.class).setup().get();
        View accent = themes.findViewById(R.id.mb_color_accent);
        accent.findViewById(R.id.mbcp_layout).performClick();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        ((Button) options.findViewById(R.id.mbt_button_negative)).performClick();
        int saved = AppInitProvider.mb_rs.getInt("mb_color_accent", 0);
        View swatch = accent.findViewById(R.id.mbcp_color_preview);
        // The cast expects the swatch's background to be a ColorDrawable; any other drawable
        // throws and fails the test.
        assertEquals(saved, ((android.graphics.drawable.ColorDrawable) swatch.getBackground()).getColor());
    }

    @Test
    public void theQuickReplyTextIsEditedInItsDialog() {
        StartApp.launch();
        MBConvoSettings convo = Robolectric.buildActivity(MBConvoSettings.class).setup().get();
        convo.findViewById(R.id.mb_convo_reply).findViewById(R.id.mbe_container).performClick();
        // The cast expects the latest dialog to be an MBEdittext.
        MBEdittext dialog = (MBEdittext) ShadowDialog.getLatestDialog();
        // The preset reply must already be shown before any edit.
        assertEquals("On my way", dialog.getTextEditText());
        dialog.setTextEditText("Busy, call later");
        dialog.mbButtonPositive.performClick();
        assertEquals("Busy, call later", AppInitProvider.mb_rs.getString("mb_quick_reply", null));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void theNotificationLightIsPickedFromItsGrid() {
        StartApp.launch();
        MBNotifySettings notify = Robolectric.buildActivity(MBNotifySettings.class).setup().get();
        notify.findViewById(R.id.mb_notify_light).findViewById(R.id.list_layout).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        GridView cells = grid.findViewById(R.id.gridView);
        // Runs the tasks queued on the main looper before the grid is clicked.
        ShadowLooper.idleMainLooper();
        // Clicks position 2 with id 2 and no child view; the expected stored value is 2, and the
        // default 0 cannot match it.
        cells.performItemClick(null, 2, 2);
        assertEquals(2, AppInitProvider.mb_rs.getInt("mb_notify_light", 0));
    }
}
