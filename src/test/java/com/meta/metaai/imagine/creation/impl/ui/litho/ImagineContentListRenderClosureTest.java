/*
 * Checks that the content list's render closure, once the data is bound and focus is set on an
 * item, asks the scroll dispatcher to scroll to that item. The focused item's range starts at 3,
 * and the closure is given two page entries. The only request expected is "5/0", which is 3 plus
 * the two pages, at offset 0.
 */
package com.meta.metaai.imagine.creation.impl.ui.litho;

import static org.junit.Assert.assertEquals;

import X.CollectionFocusManager;
import X.DataBindingState;
import X.FocusRequestHolder;
import X.ImagineContentList;
import X.ItemRange;
import X.LazyCollectionController;
import X.ScrollDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The content list's render closure: once the data is bound and the list unscrolled, the remembered item gets the focus back. */
@RunWith(RobolectricTestRunner.class)
public class ImagineContentListRenderClosureTest {

    @Test
    public void theRememberedItemIsFocusedPastThePages() throws Exception {
        List<String> requests = new ArrayList<>();
        // Each scroll request is recorded as "position/offset", so the final assertion checks both
        // values and the number of calls.
        CollectionFocusManager manager = new CollectionFocusManager(new ScrollDispatcher((position, offset) -> requests.add(position + "/" + offset)));
        // The item "cat" gets the range (3, 10), and setFocus makes it the remembered item.
        manager.putRange("cat", new ItemRange(3, 10));
        manager.setFocus("cat");
        DataBindingState bound = new DataBindingState();
        // The data is marked as bound so that the closure goes on to restore focus.
        bound.isBound = true;
        ImagineContentListRenderClosure closure = new ImagineContentListRenderClosure(bound,
                new LazyCollectionController(new FocusRequestHolder(manager)), new ImagineContentList(), Arrays.asList("page1", "page2"), null);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> closure.invoke(scope, k));

        // Exactly one request, at position 5 with offset 0.
        assertEquals(Arrays.asList("5/0"), requests);
    }
}
