/*
 * Checks how the sticker pack flow merges a first-party pack from the pack service and a
 * third-party pack from the repository into one state flow list. The list must follow the stored
 * pack order, a pack listed as unseen must be marked new, and a pack announced by another app must
 * go to the front. The test polls the state with a bounded wait instead of assuming the flow has
 * finished when a call returns.
 */
package com.lanvedor.stickers.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.StickerPack;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/** The sticker pack flow loads the packs in the user's order and puts a pack another app adds first. */
public class StickerPackFlowV2Test {

    /**
     * Collects the identifiers of the packs in the state flow's current value, in list order.
     */
    private static List<String> ids(StickerPackFlowV2 flow) {
        List<String> ids = new ArrayList<>();
        for (PackEntry entry : flow.get_packsStateFlow().getValue().getPacks()) {
            ids.add(entry.pack().getIdentifier());
        }
        return ids;
    }

    /**
     * Polls every 10 ms for up to 200 tries, about two seconds, and returns quietly on timeout, so
     * the next assert reports any failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void packsLoadInOrderAndAnAddedPackComesFirst() throws Exception {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        StickerPackFlowV2 flow = new StickerPackFlowV2(scope);
        StickerPack cats = new StickerPack("cats", "Cats", false, false);
        StickerPack dogs = new StickerPack("dogs", "Dogs", false, false);
        // The dogs pack is third-party and its id is put in the unseen set; it is expected to come
        // out with isNew true.
        dogs.isThirdPartyPack = true;
        flow.getStickerPackService().get().getPacks().add(new FirstPartyStickerPacks.Entry(cats, 1));
        flow.getStickerPackRepository().get().getPacks().add(dogs);
        flow.getUnseenStickerPacksRepository().get().getIds().add("dogs");
        // The stored order puts dogs before cats by unique key, even though cats comes from the
        // first-party service.
        flow.getPackOrderStore().setOrder(List.of(StickerPack.uniqueKey(dogs), StickerPack.uniqueKey(cats)));

        // The closure is invoked with the unconfined scope made above, not with the runBlocking
        // scope.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new StickerPackFlowV2StickerPackDataClosure(flow).invoke(scope, c));
        // Waits until both packs are listed and the first entry is a PackHolder, the entry type
        // asserted below.
        waitFor(() -> ids(flow).size() == 2 && flow.get_packsStateFlow().getValue().getPacks().get(0) instanceof PackHolder);
        assertEquals(List.of("dogs", "cats"), ids(flow));
        assertTrue(dogs.isNew);
        assertTrue(flow.get_packsStateFlow().getValue().getPacks().get(0) instanceof PackHolder);

        // Another app adds a pack: it is fetched and shown first.
        flow.getObserverRegistry().get().notifyThirdPartyPackAdded("com.example.stickers", "birds");
        // Announcing pack id birds from package com.example.stickers must bring the list to three
        // packs, with birds ahead of the existing two.
        waitFor(() -> ids(flow).size() == 3);
        assertEquals(List.of("birds", "dogs", "cats"), ids(flow));
    }
}
