/*
 * Adds the theme selection fragment to a host activity and waits until its list binds row 1; four
 * themes must then show, with the first marked in use. Tapping the second row must make its id the
 * selected theme, move the mark from row 0 to row 1, and leave a wallpaper on row 0. Tapping the
 * message colour item must then put the colour fragment in the content container. The static
 * helpers are reused by the wallpaper category test.
 */
package com.lanvedor.settings.ui.chat.theme.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ChatThemeAdapter;
import X.ChatThemeHostActivity;
import X.SelectionItem;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.wds.components.list.listitem.WDSListItem;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme picker shows the app's themes, the one in use marked; a tap puts another in use. */
@RunWith(RobolectricTestRunner.class)
public class ChatThemeSelectionFragmentTest {
    /**
     * Each round drains the main looper and forces a measure and layout with fixed values so that
     * a view holder can be bound. It stops once the adapter has more than position items and a
     * holder exists for that position, or after 500 rounds of 5 ms. On timeout it returns quietly,
     * and the caller's next lookup fails.
     */
    static void settle(RecyclerView list, int position) throws InterruptedException {
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() <= position
                || list.findViewHolderForAdapterPosition(position) == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(5);
        }
    }

    /**
     * Reads the adapter's backing items rather than views, so it also works for rows that are not
     * bound; the casts assume a ChatThemeAdapter holding SelectionItems.
     */
    static SelectionItem item(RecyclerView list, int position) {
        return (SelectionItem) ((ChatThemeAdapter) list.getAdapter()).items.get(position);
    }

    @Test
    public void tappingAThemePutsItInUse() throws InterruptedException {
        ChatThemeHostActivity host = Robolectric.buildActivity(ChatThemeHostActivity.class).setup().get();
        ChatThemeSelectionFragment screen = new ChatThemeSelectionFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        settle(screen.themesRecyclerView, 1);

        assertEquals(4, screen.themesRecyclerView.getAdapter().getItemCount());
        assertTrue(item(screen.themesRecyclerView, 0).isSelected);
        assertEquals("Teal", item(screen.themesRecyclerView, 1).name);
        assertEquals("Chat theme", host.getTitle().toString());

        screen.themesRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click's effect is polled for rather than assumed, at most 500 rounds of 5 ms.
        for (int i = 0; i < 500 && !item(screen.themesRecyclerView, 1).isSelected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // The stored id is lower case, while the row's display name above is capitalized.
        assertEquals("teal", screen.viewModel.holder.selectedThemeId());
        assertTrue(item(screen.themesRecyclerView, 1).isSelected);
        assertFalse(item(screen.themesRecyclerView, 0).isSelected);
        assertNotNull(item(screen.themesRecyclerView, 0).wallpaper);
        WDSListItem messageColor = screen.requireView().findViewById(R.id.list_item_message_color);
        assertNotNull(messageColor.leadingIcon);

        // The message colour entry leads to the colour screen, which replaces this fragment in the
        // same container.
        messageColor.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ChatThemeMessageColorFragment);
    }
}
