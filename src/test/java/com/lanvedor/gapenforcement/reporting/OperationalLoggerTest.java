/*
 * Builds a sync request with one entry for a max-marketing rule and sends it through
 * OperationalLogger.sendSyncResults, run to completion with runBlocking. The returned value is a
 * failure flag, so Boolean.FALSE means the send reported no failure.
 */
package com.lanvedor.gapenforcement.reporting;

import static org.junit.Assert.assertEquals;

import X.MaxMmThreadsRule;
import X.SyncEntry;
import X.SyncRequest;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gap rules' sync results are sent to the server in one iq, and its acknowledgement is no failure. */
@RunWith(RobolectricTestRunner.class)
public class OperationalLoggerTest {
    @Test
    public void sendsTheRulesSyncResultsAndReportsNoFailure() throws Exception {
        // add returns the request, so the entry is attached as the request is built. The entry
        // holds the rule, a true flag and a set with one chat id.
        SyncRequest request = new SyncRequest(1_700_000_000_000L)
                .add(new SyncEntry(new MaxMmThreadsRule(10, 3), true, Collections.singleton("chat-1"), null));
        Object failed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new OperationalLogger().sendSyncResults(request, (X.Continuation) X.SuspendLambda.handle(continuation)));
        assertEquals(Boolean.FALSE, failed);
    }
}
