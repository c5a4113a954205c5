/*
 * Runs the query provider's set and clear closures in blocking coroutines, one after another on
 * the same provider, and reads the provider's flow value after each. The sequence checks a null
 * start, a non-empty text, an empty text kept as an empty string rather than turned into null, and
 * null after clearing.
 */
package com.lanvedor.expressions.ui.tray.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.ContextSwitcher;
import X.SearchQueryProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** The tray's search query: setting it publishes the text as given, clearing it publishes null. */
public class SearchQueryProviderClosuresTest {

    private static void run(Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(closure));
    }

    @Test
    public void setThenClearTheQuery() throws InterruptedException {
        SearchQueryProvider provider = new SearchQueryProvider();
        assertNull(provider.flow.getValue());
        run(new SearchQueryProvider$setSearchQuery$2(provider, "cat", null));
        assertEquals("cat", provider.flow.getValue());
        run(new SearchQueryProvider$setSearchQuery$2(provider, "", null));
        assertEquals("", provider.flow.getValue());
        run(new SearchQueryProviderClearSearchQueryClosure2(provider, null));
        assertNull(provider.flow.getValue());
    }
}
