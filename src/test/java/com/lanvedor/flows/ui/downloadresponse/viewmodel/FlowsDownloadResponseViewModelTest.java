/*
 * Puts two messages of flow "flow-1", row ids 7 and 9, each with a JSON payload, into an in-memory
 * store. The view model is built over a repository that gets the store from a supplier and the
 * application context lazily. Downloading all responses must publish a success state with count 2
 * and a file of quoted CSV: a header from the JSON keys, then one row per message. Fetching row 9
 * must then publish that message's answers as a map.
 */
package com.lanvedor.flows.ui.downloadresponse.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContextHolder;
import X.ContextSwitcher;
import X.DownloadResponseSuccess;
import X.FlowsDownloadResponseViewModel;
import X.FlowsResponseMessage;
import X.FlowsResponseRepository;
import X.FlowsResponseStore;
import X.FlowsResponseV2Payload;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A WhatsApp Flow's responses: all of them are saved as one CSV, one is read back as its answers. */
@RunWith(RobolectricTestRunner.class)
public class FlowsDownloadResponseViewModelTest {

    @Test
    public void savesAllResponsesAndReadsOne() throws Exception {
        FlowsResponseStore store = new FlowsResponseStore();
        store.messageTable.add(new FlowsResponseMessage(7, "flow-1", 1000, new FlowsResponseV2Payload("{\"name\":\"Ana\",\"size\":\"M\"}")));
        store.messageTable.add(new FlowsResponseMessage(9, "flow-1", 2000, new FlowsResponseV2Payload("{\"name\":\"Bo\",\"size\":\"L\"}")));
        // The context holder is created lazily, the first time the repository needs it; the store
        // comes from a supplier.
        FlowsDownloadResponseViewModel viewModel = new FlowsDownloadResponseViewModel(new FlowsResponseRepository(() -> store,
                LazyKt.lazy(() -> new ContextHolder(RuntimeEnvironment.getApplication()))));

        // runBlocking returns after the whole download body, so downloadStateFlow already holds
        // its final state when it is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new FlowsDownloadResponseViewModelDownloadAllResponsesClosure(viewModel, "flow-1", null, 7, true)));
        DownloadResponseSuccess saved = (DownloadResponseSuccess) viewModel.downloadStateFlow.getValue();
        assertEquals(2, saved.responses.count);
        // The saved file is read whole and decoded as UTF-8 before being compared as text.
        String csv = new String(Files.readAllBytes(saved.responses.file.toPath()), StandardCharsets.UTF_8);
        // Keys name and size make the header "name","size", and the rows for Ana M and Bo L
        // follow, each field quoted and each line ending in a newline. startsWith lets anything
        // after Bo's row pass, and the whole CSV is the failure message.
        assertTrue(csv, csv.startsWith("\"name\",\"size\"\n\"Ana\",\"M\"\n\"Bo\",\"L\""));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new FlowsDownloadResponseViewModelFetchResponseV2DataForMessageRowIdClosure(viewModel, null, 9)));
        // Map equality ignores key order. Both values must come from row 9's payload alone, Bo and
        // L, not from row 7's.
        assertEquals(Map.of("name", "Bo", "size", "L"), viewModel.responseV2DataFlow.getValue());
    }
}
