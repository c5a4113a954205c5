/*
 * Runs the labels-inbox-filters closure directly under runBlocking, built with a fresh
 * InboxFilterHelper and a null continuation, and expects its result to equal
 * IteratorUtils.defaultFlag().
 */
package com.lanvedor.home;

import static org.junit.Assert.assertEquals;

import X.InboxFilterHelper;
import X.IteratorUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** Runs a program suspend closure through the X coroutine runtime under kotlinx-coroutines. */
public class InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2Test {

    @Test
    public void runBlockingRunsTheClosureToItsResult() throws InterruptedException {
        InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2 block =
                new InboxFilterHelperIsLabelsInboxFiltersEnabledClosure2(new InboxFilterHelper(), null);

        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);

        assertEquals(IteratorUtils.defaultFlag(), result);
    }
}
