/*
 * Adds the wallpaper category fragment to a host and waits, with the selection test's settle
 * helper, until row 3 is bound. The adapter itself is the WallpaperCategory, and it must hold 15
 * items, with titles at positions 0 and 2 and the host title set. Tapping row 3 must store its id
 * in the view model's holder and finish the host.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ChatThemeHostActivity;
import X.WallpaperCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper categories list the app's wallpapers under their titles; a tap puts one in use. */
@RunWith(RobolectricTestRunner.class)
public class ThemesWallpaperCategoryFragmentTest {
    @Test
    public void tappingAWallpaperPutsItInUse() throws InterruptedException {
        ChatThemeHostActivity host = Robolectric.buildActivity(ChatThemeHostActivity.class).setup().get();
        ThemesWallpaperCategoryFragment screen = new ThemesWallpaperCategoryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // Waiting for row 3 ensures that the tapped row has a bound view holder.
        ChatThemeSelectionFragmentTest.settle(screen.recyclerView, 3);

        WallpaperCategory list = (WallpaperCategory) screen.recyclerView.getAdapter();
        assertEquals("Default wallpaper", list.rows.get(0));
        assertEquals("Solid colour", list.rows.get(2));
        assertEquals(15, list.getItemCount());
        assertEquals("Wallpaper", host.getTitle().toString());

        // Row 3 follows the solid colour title at position 2, and tapping it stores color_0.
        screen.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("color_0", screen.viewModel.holder.wallpaperId());
        // Choosing a wallpaper ends the host activity.
        assertTrue(host.isFinishing());
    }
}
