/*
 * Adds the colour fragment to a host activity with commitNow, so its view exists at once. It then
 * sets a two-colour list on viewModel.A0A. The grid adapter must hold two items and the host must
 * show the screen's title. Passing the home menu item to the host must be consumed and must finish
 * the host.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ChatThemeHostActivity;

import android.graphics.Color;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The message colour screen shows the view model's colours, and its up button leaves the screen. */
@RunWith(RobolectricTestRunner.class)
public class ChatThemeMessageColorFragmentTest {
    @Test
    public void colorsFillTheGridAndUpLeaves() {
        ChatThemeHostActivity host = Robolectric.buildActivity(ChatThemeHostActivity.class).setup().get();
        ChatThemeMessageColorFragment screen = new ChatThemeMessageColorFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The list is set after the fragment is attached, so the grid is filled by observing the
        // change, and the idle that follows delivers it.
        screen.viewModel.A0A.setValue(Arrays.asList(Color.RED, Color.BLUE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.colorsRecyclerView.getAdapter().getItemCount());
        assertEquals("Message colour", host.getTitle().toString());

        // A RoboMenuItem with android.R.id.home stands for the up button; returning true means the
        // host handled it.
        assertTrue(host.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(host.isFinishing());
    }
}
