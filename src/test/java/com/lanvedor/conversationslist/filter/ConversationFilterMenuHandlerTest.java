/*
 * Checks the handler behind long-pressed filter chips. A filter with no menu actions shows
 * nothing. A filter with two actions gets a popup menu with those two entries, and clicking an
 * entry stores its title on the filter. The handler runs on a Default-dispatcher scope, so the
 * test polls for the menu while idling the main looper.
 */
package com.lanvedor.conversationslist.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupMenu;

import X.ConversationFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A long-pressed filter chip: a filter with actions shows them in a menu, the picked one is kept. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFilterMenuHandlerTest {

    @Test
    public void showsMenuAndKeepsChosenAction() throws Exception {
        ConversationFilterMenuHandler handler = new ConversationFilterMenuHandler(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()));
        View chip = new View(RuntimeEnvironment.getApplication());

        // "Unread" has no menu actions, so no menu is shown and shownMenu stays null.
        handler.showContextMenuIfAvailable(chip, new ConversationFilter("Unread"), 0);
        ShadowLooper.idleMainLooper();
        assertNull(handler.shownMenu);

        ConversationFilter work = new ConversationFilter("Work");
        // Actions keep their insertion order, so "Edit" becomes item 0 and "Delete" item 1.
        work.menuActions.add("Edit");
        work.menuActions.add("Delete");
        handler.showContextMenuIfAvailable(chip, work, 1);
        // At most 200 rounds of 10 ms; each round also idles the main looper, where the popup is
        // built.
        for (int i = 0; i < 200 && handler.shownMenu == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        PopupMenu menu = handler.shownMenu;
        assertNotNull(menu);
        assertEquals(2, menu.getMenu().size());
        // The listener is called directly with item 1, so no real popup click is needed.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        assertEquals("Delete", work.chosenAction);
    }
}
