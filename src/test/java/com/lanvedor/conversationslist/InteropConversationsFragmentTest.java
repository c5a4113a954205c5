/*
 * Adds the interop chats fragment to a plain AppCompat activity and checks its empty state and its
 * settings menu item. With no chats, its introduction view is visible and has content. Selecting
 * the settings item is handled and starts the interop notification settings activity.
 */
package com.lanvedor.conversationslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.interopui.setting.InteropReachNotificationSettingsActivity;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;


/** The interop chats list: with no chats it shows its introduction; the settings item opens the interop settings. */
@RunWith(RobolectricTestRunner.class)
public class InteropConversationsFragmentTest {

    @Test
    public void emptyListShowsTheIntroductionAndSettingsOpen() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        InteropConversationsFragment chats = new InteropConversationsFragment();
        // commitNow runs the fragment through creation synchronously; the idle afterwards drains
        // work it posted.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chats, "interop").commitNow();
        ShadowLooper.idleMainLooper();

        // The folder type is 11.
        assertEquals(11, chats.getFolderType());
        // obtainView returns the introduction's view, which is shown because the list is empty.
        View nux = chats.nuxViewHolder.obtainView();
        assertEquals(View.VISIBLE, nux.getVisibility());
        assertTrue(((ViewGroup) nux).getChildCount() > 0);

        // onOptionsItemSelected returns true only if the fragment handled this item id.
        assertTrue(chats.onOptionsItemSelected(new RoboMenuItem(R.id.third_party_settings_menu_item)));
        // Robolectric records activities started from the host; the next one must target the
        // interop settings screen.
        Intent started = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(InteropReachNotificationSettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
