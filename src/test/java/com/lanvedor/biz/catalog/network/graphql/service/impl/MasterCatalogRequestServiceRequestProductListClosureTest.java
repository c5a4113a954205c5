/*
 * Runs one product-list request closure to completion on a blocking coroutine and records each
 * status its callback reports. The expected order is 0, reported first while pending, then 2 once
 * the request has failed.
 */
package com.lanvedor.biz.catalog.network.graphql.service.impl;

import static org.junit.Assert.assertEquals;

import com.lanvedor.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import X.ContextSwitcher;
import X.GraphQlClient;
import X.MasterCatalogRequestService;
import X.ProductListRequest;
import X.Provider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** A product-list request first reports itself pending, then a failed request as status 2. */
@RunWith(RobolectricTestRunner.class)
public class MasterCatalogRequestServiceRequestProductListClosureTest {

    @Test
    public void aFailedRequestIsPendingThenFailed() throws Exception {
        MasterCatalogRequestService master = new MasterCatalogRequestService((Provider<GraphQlClient>) GraphQlClient::new,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        ProductListRequest request = new ProductListRequest(UserJid.parse("15550003333@s.whatsapp.net"), Collections.singletonList("p1"));
        // Synchronized because the callback may run on IO dispatcher threads, while the test
        // thread reads the list afterwards.
        List<Integer> statuses = Collections.synchronizedList(new ArrayList<>());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new MasterCatalogRequestServiceRequestProductListClosure(master, request, response -> statuses.add(response.status), null)));

        // Exactly two reports in this order. An extra pending report, or a missing failure, would
        // change the list and fail the assert.
        assertEquals(java.util.Arrays.asList(0, 2), statuses);
    }
}
