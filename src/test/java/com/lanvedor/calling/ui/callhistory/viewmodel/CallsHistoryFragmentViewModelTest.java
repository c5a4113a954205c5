/*
 * Invokes the closure that follows contact processing. It checks that the closure reloads the call
 * log from the supplier and publishes the items it was given. The view model uses the unconfined
 * dispatcher and the closure runs under runBlocking, so both results are in place when the
 * assertions run.
 */
package com.lanvedor.calling.ui.callhistory.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import common.CallsTabListItems;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

/** The calls tab's view model reloads its call log and publishes the processed items. */
public class CallsHistoryFragmentViewModelTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void processedContactsReloadTheCallLogAndPublishTheItems() throws Exception {
        List<String> records = new ArrayList<>(Arrays.asList("call-1", "call-2"));
        // The supplier returns the records list, whose entries should show up in callLog.
        CallsHistoryFragmentViewModel model = new CallsHistoryFragmentViewModel(() -> records, Dispatchers.getUnconfined());
        CallsTabListItems items = new CallsTabListItems(new ArrayList<>(), new LinkedHashMap<>(), new ArrayList<>());
        Function2 closure = (Function2) new CallsHistoryFragmentViewModelUpdatedContactsProcessedCallbackClosure1x1(items, model);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> closure.invoke(scope, continuation));

        assertEquals(Arrays.asList("call-1", "call-2"), model.callLog);
        // This must be the same instance handed to the closure, not a rebuilt one.
        assertSame(items, model.listItems.getValue());
    }
}
