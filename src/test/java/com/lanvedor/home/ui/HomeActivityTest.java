/*
 * Starts the app through StartApp.launch, which returns the home activity. The tests check its
 * startup wiring, the titles and buttons each tab sets, how preferences are read, the theme
 * colours, manifest entries and the state after a recreate. Tabs are chosen by selecting them on
 * the TabLayout. Where a selection or click posts work, the main looper is drained before views
 * are read. Several checks read static fields such as AppInitProvider.mb_rs and
 * OnPageSelected.MBIndex.
 */
package com.lanvedor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import androidx.fragment.app.Fragment;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.material.tabs.TabLayout;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import teltania.ho.AppInitProvider;
import teltania.mb.MBApplication;
import teltania.mbdialog.mbnewbottom.MBNewBottom;
import teltania.options.home.OnPageSelected;
import teltania.options.logcat.MBDetectCrash;
import teltania.options.settings.MBGeneralSettings;
import teltania.options.settings.MBInfo;
import teltania.options.update.MBUpdate;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherStartsThroughTheApplicationAndShowsTheChatsTab() {
        // Robolectric creates the manifest's application class before the test body runs, so this
        // check holds before anything is launched.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MBApplication);
        HomeActivity home = StartApp.launch();
        // mb_rs is the SharedPreferences that the scale test below writes into directly.
        assertNotNull("the provider starts with the process", AppInitProvider.mb_rs);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MBDetectCrash);

        assertNotNull(home.homeViewModel);
        // filtersEnabled starts out false on a fresh launch, and the first tab's title, search
        // hint and buttons follow.
        assertEquals(Boolean.FALSE, home.homeViewModel.filtersEnabled.getValue());
        assertEquals("Chats", ((TextView) home.findViewById(R.id.mTitle)).getText().toString());
        assertEquals("Search…", ((TextView) home.findViewById(R.id.text_search)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fab_aux).getVisibility());
    }

    @Test
    public void choosingATabRetitlesTheHomeAndSetsItsButtons() {
        HomeActivity home = StartApp.launch();
        TabLayout tabs = home.findViewById(R.id.tabs);

        tabs.getTabAt(1).select();
        // Selecting tab 1 updates both the activity's currentTab and the static
        // OnPageSelected.MBIndex.
        assertEquals(1, home.currentTab);
        assertEquals(1, OnPageSelected.MBIndex);
        assertEquals("Updates", ((TextView) home.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_aux).getVisibility());

        // Tab 2 puts its title in mTitleBig rather than mTitle and hides both buttons.
        tabs.getTabAt(2).select();
        assertEquals("Communities", ((TextView) home.findViewById(R.id.mTitleBig)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fab_aux).getVisibility());
    }

    @Test
    public void scaleSettingsAreReadAsNumbersWhateverTheyWereStoredAs() {
        StartApp.launch();
        // commit writes synchronously, so the values are readable at once. font_scale is stored as
        // a string, dpi_scale as an int and bad as a non-numeric string, yet getPrefString returns
        // an int each time: "120" gives 120 and 90 gives 90.
        AppInitProvider.mb_rs.edit().putString("font_scale", "120").putInt("dpi_scale", 90).putString("bad", "x").commit();
        assertEquals(120, AppInitProvider.getPrefString("font_scale", 100));
        assertEquals(90, AppInitProvider.getPrefString("dpi_scale", 100));
        // "x" cannot be read as a number, so the default 100 comes back; a missing key returns its
        // given default of 7.
        assertEquals(100, AppInitProvider.getPrefString("bad", 100));
        assertEquals(7, AppInitProvider.getPrefString("missing", 7));
    }

    @Test
    public void theUpdatesAndCallsTabsKeepTheButtonThatOpensTheirSheet() {
        HomeActivity home = StartApp.launch();
        TabLayout tabs = home.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // On the updates tab the main button stays visible after the looper is drained.
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab).getVisibility());

        // On tab 3, clicking the main button opens an MBNewBottom, found as the latest dialog
        // Robolectric tracked.
        tabs.getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.fab).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MBNewBottom);
    }

    @Test
    public void theManifestGivesTheModsVersionTheInternetAndALauncherAliasPerIcon() throws Exception {
        HomeActivity home = StartApp.launch();
        MBInfo info = Robolectric.buildActivity(MBInfo.class).setup().get();
        assertEquals("Version " + MBUpdate.MB_VERSION, ((TextView) info.findViewById(R.id.mb_info_version)).getText().toString());
        PackageManager packages = home.getPackageManager();
        // GET_PERMISSIONS fills requestedPermissions, and that array is then searched for
        // INTERNET.
        assertTrue(Arrays.asList(packages.getPackageInfo(home.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.INTERNET));

        MBGeneralSettings settings = Robolectric.buildActivity(MBGeneralSettings.class).setup().get();
        // Clicking the icon setting opens an alert dialog backed by a GridView, and clicking its
        // item at position 1 chooses an icon.
        settings.findViewById(R.id.mb_general_icon).performClick();
        ((GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 1, 1);
        // After that choice, the launcher query limited to this package answers with exactly one
        // activity, the alias for the chosen icon.
        List<android.content.pm.ResolveInfo> launchers = packages.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(home.getPackageName()), 0);
        assertEquals(1, launchers.size());
        assertEquals("com.pelnerio.Icon_ic_title", launchers.get(0).activityInfo.name);
    }

    @Test
    public void theHomeIsPaintedInTheThemesSavedColours() {
        // The background colour is written to default preferences before launch, because the test
        // reads the views only once, right after the launch.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("mb_color_bg", 0xFF121212).commit();
        HomeActivity home = StartApp.launch();
        assertEquals(0xFF121212, ((ColorDrawable) home.findViewById(R.id.container).getBackground()).getColor());
        // PorterDuffColorFilter equality compares colour and mode, so a new white SRC_ATOP filter
        // matches the camera icon's filter.
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), ((ImageView) home.findViewById(R.id.mIconCam)).getColorFilter());
    }

    @Test
    public void afterARecreateTheAiPageLeftOpenIsHiddenUnderTheFirstTab() {
        StartApp.launch();
        // A second HomeActivity is built through its own controller, after StartApp.launch, so
        // that controller.recreate can be called on it.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(home.pagePosition).select();
        // Selecting the tab at pagePosition shows the page, and idling lets its fragment
        // transaction run before isHidden is read.
        ShadowLooper.idleMainLooper();
        assertFalse(((Fragment) home.page).isHidden());

        // The local reference is replaced because recreate destroys the old activity. In the new
        // one, tab 0 is selected and the page fragment is hidden.
        home = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(0, ((TabLayout) home.findViewById(R.id.tabs)).getSelectedTabPosition());
        assertTrue(((Fragment) home.page).isHidden());
    }
}
