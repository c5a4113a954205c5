/*
 * Runs the bot memory view models' suspend closures to completion against a NetworkConnection
 * bound in ApplicationComponent, then reads the state they publish. MemoryServer answers by
 * operation name. A load returns two memories and a delete returns one. The metadata query instead
 * returns a single memory, keyed by key_id, together with its sender. The four tests cover a load
 * then a delete, a failed load, the daily event count, and the bottom sheet loading the memories
 * of a message. Each test binds its connection before building any view model or running any
 * closure.
 */
package com.lanvedor.bot.botmemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import X.ApplicationComponent;
import X.Failure;
import X.MemoryErrorState;
import X.MemoryItem;
import X.MemoryState;
import X.MemoryViewModel;
import X.NetworkConnection;
import X.NetworkResult;
import X.Success;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The bot memory screen's closures: memories load from the server, and a delete leaves the rest. */
@RunWith(RobolectricTestRunner.class)
public class MemoryViewModelClosuresTest {
    static {
        // Switches off kotlinx's fast service loader, so Dispatchers.Main is found through the
        // plain service loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    /** The memory service on this machine: two memories, of which a delete removes the named ones. */
    static final class MemoryServer extends NetworkConnection {
        @Override
        public NetworkResult execute(String operationName, JSONObject variables) {
            try {
                // The list is rebuilt on every call, so a removal made by a delete never carries
                // over to the next request.
                JSONArray memories = new JSONArray()
                        .put(new JSONObject().put("id", "f1").put("text", "Likes tea"))
                        .put(new JSONObject().put("id", "f2").put("text", "Lives in Lisbon"));
                // The metadata query has its own reply shape, using key_id, content and sender_jid
                // instead of id and text.
                if (operationName.equals("AIStudioWAMemoryMetadataQuery")) {
                    return new Success(new JSONObject().put("memories", new JSONArray().put(new JSONObject()
                            .put("key_id", "f1").put("content", "Likes tea").put("sender_jid", "15551234567@s.whatsapp.net"))));
                }
                if (operationName.equals("AIStudioWAManageMemoryDeleteMutation")) {
                    // Removes the first entry, f1, whatever the variables ask for, so the reply
                    // then holds only f2.
                    memories.remove(0);
                }
                return new Success(new JSONObject().put("memories", memories));
            } catch (org.json.JSONException e) {
                // JSONException is checked, and wrapping it in an AssertionError fails the test at
                // once.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void memoriesLoadAndDeleteLeavesTheRest() throws Exception {
        // Bound before the view model is built, since the closures reach the network through the
        // component.
        ApplicationComponent.current().bindInstance(NetworkConnection.class, new MemoryServer());
        MemoryViewModel viewModel = new MemoryViewModel("13135550002@bot", false);

        run(new MemoryViewModelGetMemoriesClosure(viewModel, null));
        List memories = ((MemoryState) viewModel.uiState.getValue()).memories;
        // Both memories arrive in the server's order, so index 0 carries f1's text.
        assertEquals(2, memories.size());
        assertEquals("Likes tea", ((MemoryItem) memories.get(0)).text);

        // Deleting f1 leaves only f2 and sets the view model's message to the expected string
        // resource id.
        run(new MemoryViewModelDeleteMemoriesClosure2(viewModel, Arrays.asList("f1"), null));
        MemoryState afterDelete = (MemoryState) viewModel.uiState.getValue();
        assertEquals(1, afterDelete.memories.size());
        assertEquals("f2", ((MemoryItem) afterDelete.memories.get(0)).key);
        assertEquals(Integer.valueOf(com.pelnerio.R.string.APKTOOL_DUMMYVAL_0x7f12199b), afterDelete.message);
    }

    @Test
    public void failedLoadShowsTheError() throws Exception {
        ApplicationComponent.current().bindInstance(NetworkConnection.class, new NetworkConnection() {
            @Override
            public NetworkResult execute(String operationName, JSONObject variables) {
                // Every operation fails, so the load publishes a MemoryErrorState instead of a
                // MemoryState.
                return new Failure(new java.io.IOException("offline"));
            }
        });
        MemoryViewModel viewModel = new MemoryViewModel("13135550002@bot", false);
        run(new MemoryViewModelGetMemoriesClosure(viewModel, null));
        assertTrue(viewModel.uiState.getValue() instanceof MemoryErrorState);
    }

    @Test
    public void dailyEventCountsMetaAiMemories() throws Exception {
        ApplicationComponent.current().bindInstance(NetworkConnection.class, new MemoryServer());
        // Loads through a view model built with true before the contributor runs. The contributor
        // then reports 2, the number of memories MemoryServer returns.
        run(new MemoryViewModelGetMemoriesClosure(new MemoryViewModel("13135550002@bot", true), null));

        X.WamDailyEvent event = new X.WamDailyEvent();
        X.MetaAiMemoryCountDailyEventContributor contributor = new X.MetaAiMemoryCountDailyEventContributor();
        run(new com.lanvedor.bot.botmemory.data.cron.MetaAiMemoryCountDailyEventContributor$onPopulateDailyEvent$1(contributor, event, null));
        assertEquals(Long.valueOf(2), event.metaAiMemoryCount);
    }

    @Test
    public void messageMemoriesLoadIntoTheSheet() throws Exception {
        ApplicationComponent.current().bindInstance(NetworkConnection.class, new MemoryServer());
        X.MemoryBottomSheetViewModel viewModel = new X.MemoryBottomSheetViewModel();
        run(new com.lanvedor.bot.botmemory.bottomsheet.MemoryBottomSheetViewModel$getMemoryByMemoryAnnotatedUserMessageKeyId$1(viewModel, "msg-1", null));
        X.LoadedMemoryState loaded = (X.LoadedMemoryState) viewModel.memoryState.getValue();
        assertEquals("15551234567@s.whatsapp.net", loaded.sender.getRawString());
        assertEquals("Likes tea", ((MemoryItem) loaded.memories.get(0)).text);
    }

    /**
     * Runs a closure to completion on the calling thread: runBlocking supplies a continuation, and
     * ContextSwitcher.withContext invokes the closure with it in an empty context.
     */
    private static void run(kotlin.jvm.functions.Function2 closure) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> X.ContextSwitcher.withContext(continuation, EmptyCoroutineContext.INSTANCE, closure));
    }
}
