/*
 * Calls the item-list flow closure of CommunityMediaViewModel directly with an ItemSource of three
 * messages and checks the list it builds. The view model's own topHeader and filterChip objects
 * lead the list. They are followed by one row per message in source order, and each row's class
 * matches its message type.
 */
package com.lanvedor.communitymedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.CommunityMediaViewModel;
import X.DocumentMessage;
import X.DocumentRowItem;
import X.ImageMediaItem;
import X.ImageMessage;
import X.ItemSource;
import X.LinkRowItem;
import X.LinkableMessage;
import X.MessageKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The community media list is built as its header, its filter chip and one row per media message. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMediaItemListFlowClosureTest {
    @Test
    public void buildsOneRowPerMessageAfterTheHeaderAndChip() throws Exception {
        CommunityMediaViewModel viewModel = new CommunityMediaViewModel();
        ItemSource source = new ItemSource(Arrays.asList(
                new DocumentMessage(new MessageKey(null, false, "1"), "notes.pdf"),
                new LinkableMessage(new MessageKey(null, false, "2"), "see https://example.com"),
                new ImageMessage(new MessageKey(null, false, "3"), null, null)));
        CommunityMediaViewModelItemListFlowClosure closure = new CommunityMediaViewModelItemListFlowClosure(viewModel);
        // invoke takes a continuation, so it is called inside runBlocking, whose lambda supplies
        // one; the remaining inputs are fixed at false, an empty list, an empty map and null.
        List<?> rows = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> closure.invoke(source, false, Collections.emptyList(), Collections.emptyMap(), null, continuation));
        // Five rows are two fixed entries plus one for each of the three messages. The document,
        // link and image messages map to DocumentRowItem, LinkRowItem and ImageMediaItem in that
        // order.
        assertEquals(5, rows.size());
        // assertSame requires the header and chip to be the view model's existing instances, not
        // newly built ones.
        assertSame(viewModel.topHeader, rows.get(0));
        assertSame(viewModel.filterChip, rows.get(1));
        assertTrue(rows.get(2) instanceof DocumentRowItem);
        assertTrue(rows.get(3) instanceof LinkRowItem);
        assertTrue(rows.get(4) instanceof ImageMediaItem);
    }
}
