/*
 * Checks which media viewer menu items a prepare-options closure leaves visible for one message.
 * The test builds a bare menu that holds every id the closure may touch, all in one group, and
 * sets flags on a MessageRecord. It then runs the closure to completion under runBlocking and
 * reads each item's visibility and the gallery counter on the MediaViewMenu it was given.
 */
package com.lanvedor.mediaview.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.MessageRecord;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.pelnerio.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media viewer's menu for a received, starred, kept photo in a pager: what shows and what does not. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewMenuTest {

    @Test
    public void itemsFollowTheMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The PopupMenu only supplies a real Menu instance; it is never shown.
        Menu menu = new PopupMenu(context, new View(context)).getMenu();
        int[] ids = {R.id.menuitem_star, R.id.menuitem_unstar, R.id.menuitem_edit, R.id.menuitem_forward, R.id.menuitem_share,
                R.id.menuitem_gallery, R.id.menuitem_report, R.id.menuitem_keep, R.id.menuitem_unkeep, R.id.menuitem_view_once_info};
        // Every item must exist before the closure runs, since findItem below returns null for an
        // id never added and the asserts would then throw.
        for (int id : ids) {
            menu.add(R.id.media_view_menu_group, id, 0, "item");
        }
        // The flags set below make the message starred, backed by a local file, keepable and kept,
        // so the star and keep pairs are expected to show only their "un" side.
        MessageRecord photo = new MessageRecord("key-1", false, false);
        photo.starred = true;
        photo.hasLocalFile = true;
        photo.keepable = true;
        photo.keptInChat = true;
        MediaViewMenu viewMenu = new MediaViewMenu();

        // runBlocking waits for the suspending closure, so every visibility change it makes is in
        // place before the first assertion.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new MediaViewMenuPrepareOptionsClosure(context, menu,
                new com.lanvedor.jid.PhoneUserJid("15551234567"), viewMenu, photo, null, 0, true, false).invoke(s, c));

        assertFalse(menu.findItem(R.id.menuitem_star).isVisible());
        assertTrue(menu.findItem(R.id.menuitem_unstar).isVisible());
        assertFalse(menu.findItem(R.id.menuitem_edit).isVisible());
        assertTrue(menu.findItem(R.id.menuitem_share).isVisible());
        assertTrue(menu.findItem(R.id.menuitem_report).isVisible());
        assertFalse(menu.findItem(R.id.menuitem_keep).isVisible());
        assertTrue(menu.findItem(R.id.menuitem_unkeep).isVisible());
        assertFalse(menu.findItem(R.id.menuitem_view_once_info).isVisible());
        assertTrue(menu.findItem(R.id.menuitem_gallery).isVisible());
        // One preparation counts the gallery entry once.
        assertEquals(1, viewMenu.galleryEntryShownCount);
    }
}
