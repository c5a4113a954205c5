/*
 * Calls the mini player's UI state transform directly with two values and checks that each call
 * runs the view state helper's refresh callback once.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import static org.junit.Assert.assertEquals;

import X.MiniPlayerStateHolder;
import X.Unit;
import X.ViewStateHelper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** Each combined value that reaches the mini player's transform refreshes its UI state once. */
public class VCMiniPlayerUiStateTransformTest {

    @Test
    public void eachValueRefreshesTheUiState() {
        AtomicInteger refreshes = new AtomicInteger();
        ViewStateHelper helper = new ViewStateHelper(refreshes::incrementAndGet);
        MiniPlayerStateHolder holder = new MiniPlayerStateHolder(() -> helper);
        // The transform is built with no continuation and is called synchronously below.
        VCMiniPlayerStateHolder$getUiStateFlow$2 transform = new VCMiniPlayerStateHolder$getUiStateFlow$2(holder, null);

        // The value itself is not inspected: "first" and "second" each give one refresh, 2 in all,
        // and each call returns Unit.
        assertEquals(Unit.INSTANCE, transform.invoke(null, "first", null));
        transform.invoke(null, "second", null);

        assertEquals(2, refreshes.get());
    }
}
