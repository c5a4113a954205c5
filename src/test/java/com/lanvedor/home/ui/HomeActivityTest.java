package com.lanvedor.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import teltania.ho.AppInitProvider;
import teltania.mb.MBApplication;
import teltania.options.home.OnPageSelected;
import teltania.options.logcat.MBDetectCrash;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherStartsThroughTheApplicationAndShowsTheChatsTab() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MBApplication);
        HomeActivity home = StartApp.launch();
        assertNotNull("the provider starts with the process", AppInitProvider.mb_rs);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof MBDetectCrash);

        assertNotNull(home.homeViewModel);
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
        assertEquals(1, home.currentTab);
        assertEquals(1, OnPageSelected.MBIndex);
        assertEquals("Updates", ((TextView) home.findViewById(R.id.mTitle)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_aux).getVisibility());

        tabs.getTabAt(2).select();
        assertEquals("Communities", ((TextView) home.findViewById(R.id.mTitleBig)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.fab).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fab_aux).getVisibility());
    }

    @Test
    public void scaleSettingsAreReadAsNumbersWhateverTheyWereStoredAs() {
        StartApp.launch();
        AppInitProvider.mb_rs.edit().putString("font_scale", "120").putInt("dpi_scale", 90).putString("bad", "x").commit();
        assertEquals(120, AppInitProvider.getPrefString("font_scale", 100));
        assertEquals(90, AppInitProvider.getPrefString("dpi_scale", 100));
        assertEquals(100, AppInitProvider.getPrefString("bad", 100));
        assertEquals(7, AppInitProvider.getPrefString("missing", 7));
    }
}
