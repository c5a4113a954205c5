/*
 * Runs the refetch-and-retry coroutine body twice, each time through a download manager that gets
 * its verification manager from a supplier. The first connection answers any operation with a
 * public_key of "key-" plus the operation name. After that run the latch reads 0 and the stored
 * key names the query that was sent. The second connection has no override. That run must throw
 * IllegalStateException with its latch still at 1, so the retry was never let through.
 */
package com.lanvedor.flows.network.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import X.ContextSwitcher;
import X.FlowsAssetVerificationManager;
import X.FlowsPslDownloadManager;
import X.NetworkConnection;
import X.NetworkResult;
import X.Success;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed asset check fetches the signer's key again: the retry waits for the key, and stays held when it can't be had. */
@RunWith(RobolectricTestRunner.class)
public class FlowsPslPublicKeyRefetchTest {

    @Test
    public void refetchesTheKeyBeforeTheRetry() throws Exception {
        // The connection ignores variables and succeeds for any operation name. The key it hands
        // back therefore shows which operation was executed.
        NetworkConnection endpoint = new NetworkConnection() {
            @Override
            public NetworkResult execute(String operationName, JSONObject variables) {
                try {
                    return new Success(new JSONObject().put("public_key", "key-" + operationName));
                } catch (org.json.JSONException e) {
                    // JSONObject.put declares the checked JSONException, which execute cannot
                    // throw, so it is rethrown as an AssertionError; it is not expected here.
                    throw new AssertionError(e);
                }
            }
        };
        FlowsAssetVerificationManager verification = new FlowsAssetVerificationManager(Dispatchers.getIO(), endpoint);
        // The latch starts at 1. A count of 0 after the run means the retry was released, and 1
        // means it was held back.
        CountDownLatch retry = new CountDownLatch(1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new FlowsPslDownloadManagerReFetchPublicKeyAndRetryVerificationIfRetryNotExhaustedClosure(new FlowsPslDownloadManager(() -> verification), retry, null)));
        assertEquals(0, retry.getCount());
        assertEquals("key-WAFlowsAssetPublicKeyQuery", verification.publicKey);

        // A bare NetworkConnection with nothing overridden; the test expects the key fetch through
        // it to end in IllegalStateException.
        FlowsAssetVerificationManager offline = new FlowsAssetVerificationManager(Dispatchers.getIO(), new NetworkConnection());
        CountDownLatch held = new CountDownLatch(1);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                    new FlowsPslDownloadManagerReFetchPublicKeyAndRetryVerificationIfRetryNotExhaustedClosure(new FlowsPslDownloadManager(() -> offline), held, null)));
            // fail throws an AssertionError, which the catch below does not take, so a run that
            // finishes without an exception fails the test.
            fail("the key was fetched without an endpoint");
        } catch (IllegalStateException e) {
            // The latch is still at 1, so the retry was held when the key could not be fetched.
            assertEquals(1, held.getCount());
        }
    }
}
