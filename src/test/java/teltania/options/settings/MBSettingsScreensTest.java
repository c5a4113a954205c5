/*
 * Opens each settings screen as a Robolectric activity, clicks its rows, and checks the
 * preferences, dialogs, notification channels and files that result. Every test launches the app
 * first and takes the preferences object the app initialiser holds, so writes by a screen and by
 * the test land in one store. Dialogs are read back with ShadowDialog, started activities with the
 * activity shadow, and lists inside sheets with MBPreferencesActivityTest.findList. The main
 * looper is idled after clicks and preference writes so any work posted from them runs before the
 * checks.
 */
package teltania.options.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import teltania.ho.AppInitProvider;
import teltania.mbdialog.mbnewbottom.MBNewBottom;
import teltania.views.colors.Colors;

/** The settings screens opened from the hub: each row or switch does what its listener says. */
@RunWith(RobolectricTestRunner.class)
public class MBSettingsScreensTest {
    /**
     * The preference store that both the screens and the tests read and write.
     */
    private SharedPreferences prefs;

    @Before
    public void start() {
        // The app is launched before the initialiser's preferences field is read on the next line.
        StartApp.launch();
        prefs = AppInitProvider.mb_rs;
    }

    @Test
    public void generalSettingsTakeAPickedHomeWallpaper() throws Exception {
        MBGeneralSettings screen = Robolectric.buildActivity(MBGeneralSettings.class).setup().get();
        // Clicking the home wallpaper row opens a bottom sheet, and its first item starts a
        // chooser for a result.
        screen.findViewById(R.id.mb_general_home_wall).performClick();
        ShadowLooper.idleMainLooper();
        MBNewBottom sheet = (MBNewBottom) ShadowDialog.getLatestDialog();
        ListView list = MBPreferencesActivityTest.findList(sheet.getWindow().getDecorView());
        list.performItemClick(null, 0, 0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        // Writes a four-byte file that the result intent points at, so the saved copy can be
        // checked by its length.
        File picked = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // A successful pick turns homeBK on and stores a path whose file holds the same four
        // bytes.
        assertTrue(prefs.getBoolean("homeBK", false));
        assertEquals(4, new File(prefs.getString("homeBK_path", "")).length());
    }

    @Test
    public void homeSettingsHideTheTabTitlesOfThePreview() {
        MBHomeSettings screen = Robolectric.buildActivity(MBHomeSettings.class).setup().get();
        ViewGroup row = screen.findViewById(R.id.mb_hide_nav_text);
        ((ViewGroup) row).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(prefs.getBoolean("mb_hide_nav_text", false));
        ViewGroup preview = screen.findViewById(R.id.mb_nav_preview);
        View firstTitle = ((ViewGroup) preview.getChildAt(0)).getChildAt(1);
        assertEquals(View.GONE, firstTitle.getVisibility());
    }

    @Test
    public void convoSettingsSaveTheBubbleStyle() {
        MBConvoSettings screen = Robolectric.buildActivity(MBConvoSettings.class).setup().get();
        screen.findViewById(R.id.mb_convo_bubble).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = MBPreferencesActivityTest.findList(dialog.getWindow().getDecorView());
        // Position 2 is the third list item. Choosing it stores 2 as the bubble style, and the
        // dialog must then be closed.
        list.performItemClick(null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertEquals(2, prefs.getInt("mb_bubble_style", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void notifySettingsMakeTheModsChannel() {
        MBNotifySettings screen = Robolectric.buildActivity(MBNotifySettings.class).setup().get();
        ViewGroup row = screen.findViewById(R.id.mb_notify_status);
        // Clicking the status row's first child creates the channel with id mb_mod.
        row.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        NotificationManager manager = screen.getSystemService(NotificationManager.class);
        assertTrue(manager.getNotificationChannel("mb_mod") != null);
    }

    @Test
    public void aNewNotificationLightReachesTheModsChannel() {
        MBNotifySettings screen = Robolectric.buildActivity(MBNotifySettings.class).setup().get();
        // Two different light values are written with an idle after each. Only one channel may
        // exist afterwards, with lights on and the colour Color.GREEN.
        prefs.edit().putInt("mb_notify_light", 1).commit();
        ShadowLooper.idleMainLooper();
        prefs.edit().putInt("mb_notify_light", 2).commit();
        ShadowLooper.idleMainLooper();
        NotificationManager manager = screen.getSystemService(NotificationManager.class);
        assertEquals(1, manager.getNotificationChannels().size());
        NotificationChannel channel = manager.getNotificationChannels().get(0);
        assertTrue(channel.shouldShowLights());
        assertEquals(Color.GREEN, channel.getLightColor());
    }

    @Test
    public void themesAreSavedResetAndRestored() {
        Context context = Robolectric.buildActivity(MBThemesSettings.class).setup().get();
        // Writing mb_color_main changes what Colors.colorMain returns, so the theme saved next
        // carries red.
        prefs.edit().putInt("mb_color_main", 0xFFFF0000).commit();
        assertEquals(0xFFFF0000, Colors.colorMain());
        // Saves the current theme under the name Red, which produces Red.zip in the themes folder.
        MBThemesSettings.saveThemeAndBackground(context, "Red", true, true, true);
        File zip = new File(MBThemesSettings.themesDir(context), "Red.zip");
        assertTrue(zip.exists());

        // Reset removes the colour key entirely rather than writing a default.
        MBThemesSettings.resetTheme();
        assertFalse(prefs.contains("mb_color_main"));

        boolean[] done = {false};
        // Runs the restore task's background step directly on the zip path. It must return true
        // and put the saved red back into preferences; the callback only flips a local flag.
        assertTrue(new MBThemesSettingsClosure7(context, () -> done[0] = true).doInBackground(zip.getAbsolutePath()));
        assertEquals(0xFFFF0000, prefs.getInt("mb_color_main", 0));
    }

    @Test
    public void aThemeOpenedWithTheScreenIsNotRestoredAgainWhenItIsRecreated() {
        Context context = Robolectric.buildActivity(MBThemesSettings.class).setup().get();
        prefs.edit().putInt("mb_color_main", 0xFFFF0000).commit();
        MBThemesSettings.saveThemeAndBackground(context, "Red", true, true, true);
        File zip = new File(MBThemesSettings.themesDir(context), "Red.zip");
        // Green is written after the save, so a restore shows up as the value turning back to red.
        prefs.edit().putInt("mb_color_main", 0xFF00FF00).commit();

        // Async tasks run inline from here, so the restore started by the view intent finishes
        // within setup.
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        org.robolectric.android.controller.ActivityController<MBThemesSettings> controller =
                Robolectric.buildActivity(MBThemesSettings.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(zip))).setup();
        ShadowLooper.idleMainLooper();
        assertEquals(0xFFFF0000, prefs.getInt("mb_color_main", 0));

        // A colour chosen after the restore stays when the screen is recreated.
        prefs.edit().putInt("mb_color_main", 0xFF0000FF).commit();
        ShadowLooper.idleMainLooper();
        // Recreating the activity keeps its intent. Blue must survive, showing the restore does
        // not run a second time.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF0000FF, prefs.getInt("mb_color_main", 0));
    }

    @Test
    public void infoShowsTheVersionAndOpensFromTheHomeIcon() {
        com.lanvedor.home.ui.HomeActivity home = StartApp.launch();
        // A long press on the home screen's title icon must start the info screen.
        home.findViewById(R.id.mIconTitle).performLongClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MBInfo.class.getName(), opened.getComponent().getClassName());
        MBInfo info = Robolectric.buildActivity(MBInfo.class, opened).setup().get();
        assertTrue(((TextView) info.findViewById(R.id.mb_info_version)).getText().toString().startsWith("Version"));
    }

    @Test
    public void aboutOpensTheHelpTipsAndTheChangelog() {
        MBInfo info = Robolectric.buildActivity(MBInfo.class).setup().get();
        info.findViewById(R.id.mb_info_tips).performClick();
        Intent help = shadowOf(info).getNextStartedActivity();
        // Skips other started activities until the help screen's intent turns up.
        while (help != null && !help.getComponent().getClassName().equals(MBTipsHelp.class.getName())) {
            help = shadowOf(info).getNextStartedActivity();
        }
        MBTipsHelp tips = Robolectric.buildActivity(MBTipsHelp.class, help).setup().get();
        org.robolectric.shadows.ShadowPausedAsyncTask.class.getName();
        ListView list = tips.findViewById(R.id.mb_tips_list);
        // The tips list gets its adapter later, so this idles the looper and sleeps for up to 50
        // rounds until one is set.
        for (int i = 0; i < 50 && list.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertEquals(4, list.getAdapter().getCount());

        info.findViewById(R.id.mb_info_changes).performClick();
        android.app.AlertDialog changes = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(changes).getMessage().toString().contains("Themes can be saved"));
        // Showing the changelog also sets the flag whose key is mbKeyD.
        assertTrue(prefs.getBoolean(teltania.options.home.mbchangelog.MBGetchanges.mbKeyD, false));
    }

    @Test
    public void quickRepliesOpenFromTheConvoSettingsAndAreKept() {
        MBConvoSettings convo = Robolectric.buildActivity(MBConvoSettings.class).setup().get();
        convo.findViewById(R.id.mb_convo_replies).performClick();
        Intent opened = shadowOf(convo).getNextStartedActivity();
        // Skips other started activities until one whose class name ends with MBReplyActivity
        // turns up.
        while (opened != null && !opened.getComponent().getClassName().endsWith("MBReplyActivity")) {
            opened = shadowOf(convo).getNextStartedActivity();
        }
        teltania.options.conversation.MBReplyActivity replies =
                Robolectric.buildActivity(teltania.options.conversation.MBReplyActivity.class, opened).setup().get();
        ((TextView) replies.findViewById(R.id.mb_reply_keyword)).setText("hi");
        ((TextView) replies.findViewById(R.id.mb_reply_text)).setText("Hello!");
        // Saving a keyword with its reply text adds one row to the list on the same screen.
        replies.findViewById(R.id.mb_reply_save).performClick();
        ListView list = replies.findViewById(R.id.mb_reply_list);
        assertEquals(1, list.getAdapter().getCount());

        // A fresh instance opened without an intent still lists the saved reply, so the reply was
        // stored rather than kept only in the first instance.
        teltania.options.conversation.MBReplyActivity again =
                Robolectric.buildActivity(teltania.options.conversation.MBReplyActivity.class).setup().get();
        ListView kept = again.findViewById(R.id.mb_reply_list);
        assertEquals(1, kept.getAdapter().getCount());
        kept.performItemClick(null, 0, 0);
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // Tapping the row asks for confirmation. Its positive button deletes the reply, and the
        // list is empty once the looper has run.
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, kept.getAdapter().getCount());
    }
}
