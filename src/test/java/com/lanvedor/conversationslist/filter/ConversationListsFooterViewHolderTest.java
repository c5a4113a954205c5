/*
 * Inflates the chat list footer and binds it to a lists repository, then checks the mute line for
 * two list filters. The repository mutes entry 5 with end time -1. A filter carrying 5L shows the
 * line with the text "  Muted", and a filter carrying 6L in the same slot hides it. Each binding
 * is followed by several looper idles because the holder updates through a main-thread coroutine
 * scope.
 */
package com.lanvedor.conversationslist.filter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.lists.ListsRepository;
import com.pelnerio.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import X.ConversationListsFooterViewHolder;
import X.LabelInfo;
import X.ListType;

/** The chat list's footer under a list filter says when the list is muted, and hides that line for a list that is not. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListsFooterViewHolderTest {

    /**
     * Idles three times, since each pass can run work that posts more to the main looper and a
     * single pass may leave the footer not yet updated.
     */
    private static void idle() {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aMutedListShowsItsMuteLine() {
        Application app = RuntimeEnvironment.getApplication();
        View footer = LayoutInflater.from(app).inflate(R.layout.conversations_row_lists_footer, null);
        ListsRepository repository = new ListsRepository();
        // Only entry 5 gets an end time; nothing is set for 6, which is why the second filter
        // below shows no mute line.
        repository.setMuteEndTime(5L, -1L);
        ConversationListsFooterViewHolder holder = new ConversationListsFooterViewHolder(footer, repository);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        // The eighth argument, 5L, is the value matched against the muted entry above.
        holder.setListsFilter(new LabelInfo(ListType.CUSTOM_LIST, "Work", 0, 0, 0, 1L, 0, 5L, 0L, 0L, 0L, false, false), scope);
        idle();
        TextView mute = footer.findViewById(R.id.conversations_row_lists_footer_mute_layout);
        assertEquals(View.VISIBLE, mute.getVisibility());
        // The expected text begins with exactly two spaces.
        assertEquals("  Muted", mute.getText().toString());

        // The same holder is rebound with 6L in that slot, so the line must now hide.
        holder.setListsFilter(new LabelInfo(ListType.CUSTOM_LIST, "Home", 0, 0, 0, 1L, 0, 6L, 0L, 0L, 0L, false, false), scope);
        idle();
        assertEquals(View.GONE, mute.getVisibility());
    }
}
