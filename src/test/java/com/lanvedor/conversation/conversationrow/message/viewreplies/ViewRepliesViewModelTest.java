/*
 * Checks that the replies view model sets its scroll-to-end flag after a load-more intent. The
 * model runs on an unconfined scope, so the intent's work happens before the looper is idled. The
 * state must keep the message row id given at construction.
 */
package com.lanvedor.conversation.conversationrow.message.viewreplies;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CoroutineScopeHolder;
import X.LoadMoreIntent;
import X.MessageStore;
import X.ViewRepliesState;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Asking the replies view for more replies scrolls it to the end, once. */
@RunWith(RobolectricTestRunner.class)
public class ViewRepliesViewModelTest {

    @Test
    public void loadMoreScrollsToEnd() {
        // Row id 7 is passed at construction and must come back unchanged in the state.
        ViewRepliesViewModel model = new ViewRepliesViewModel(new CoroutineScopeHolder(Dispatchers.getUnconfined()), 7L, true);
        // The flag starts false, so the later true comes from the intent.
        assertFalse(((ViewRepliesState) model.getState().getValue()).scrollToEnd);

        model.processIntent(LoadMoreIntent.INSTANCE);
        ShadowLooper.idleMainLooper();
        ViewRepliesState state = (ViewRepliesState) model.getState().getValue();
        assertTrue(state.scrollToEnd);
        // The row id is compared as a primitive long, so it must equal 7 exactly.
        assertTrue(state.messageRowId == 7L);
    }
}
