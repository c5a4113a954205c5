/*
 * Collects the sticker tray's three recent rows (recent stickers, avatar stickers and shapes) and
 * checks each row's first value, its updates and its stop on cancel. The recent and avatar stores
 * share one listener set, and the shape repository has its own. The flow class is given the same
 * listener sets, which is how a store change reaches a row. Everything runs on the unconfined
 * dispatcher, so collection starts and emissions arrive on the test thread before each call
 * returns, and the asserts can read the lists straight away.
 */
package com.lanvedor.stickers.ui.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.EmptyStickerUpdate;
import X.RecentShapeRepository;
import X.RecentStickerFlowImpl;
import X.RecentStickerListeners;
import X.RecentStickerStore;
import X.StickerItem;
import X.StickerShapeCreator;
import X.StickerUpdateList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tray's recent rows: each sends its stickers at once, again on every change, and stops listening when collection stops. */
// Run under Robolectric: kotlinx looks at android.os.Build, which only works inside its sandbox.
@RunWith(RobolectricTestRunner.class)
public class RecentStickerFlowImplTest {

    /**
     * Returns a list that keeps growing as the flow emits while the scope is active; callers read
     * it after each change instead of awaiting.
     */
    private static List<Object> collect(Flow<Object> flow, CoroutineScope scope) {
        List<Object> seen = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(flow, (value, c) -> {
            seen.add(value);
            return Unit.INSTANCE;
        }), scope);
        return seen;
    }

    /**
     * Casts an emission to StickerUpdateList and lists sticker ids in row order; passing the
     * empty-update marker would fail the cast.
     */
    private static List<String> ids(Object update) {
        List<String> ids = new ArrayList<>();
        for (Object sticker : ((StickerUpdateList) update).stickers) {
            ids.add(((StickerItem) sticker).getStickerId());
        }
        return ids;
    }

    @Test
    public void rowsFollowTheirStoresAndDropRepeatedStickers() {
        RecentStickerListeners stickerListeners = new RecentStickerListeners();
        RecentStickerListeners shapeListeners = new RecentStickerListeners();
        RecentStickerStore recent = new RecentStickerStore(stickerListeners);
        RecentStickerStore avatars = new RecentStickerStore(stickerListeners);
        RecentShapeRepository shapes = new RecentShapeRepository(shapeListeners);
        recent.addSticker(new StickerItem("cat"));
        recent.addSticker(new StickerItem("dog"));
        // The second "cat" puts a duplicate in the store before any row is collected.
        recent.addSticker(new StickerItem("cat"));
        // The stores come through suppliers, while the listener sets passed here are the same ones
        // the stores were built with.
        RecentStickerFlowImpl rows = new RecentStickerFlowImpl(() -> recent, () -> avatars, shapes,
                stickerListeners, shapeListeners, Dispatchers.getUnconfined());

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        List<Object> recentRow = collect(rows.stickerFlow(), scope);
        List<Object> avatarRow = collect(rows.avatarStickerFlow(), scope);
        List<Object> shapeRow = collect(rows.shapeStickerFlow(), scope);

        // The older "cat" is dropped from the row and from the store.
        assertEquals(Arrays.asList("cat", "dog"), ids(recentRow.get(0)));
        assertEquals(2, recent.getStickers().size());
        // A row with nothing to show starts with the shared empty marker, not with an empty list.
        assertSame(EmptyStickerUpdate.INSTANCE, avatarRow.get(0));
        assertSame(EmptyStickerUpdate.INSTANCE, shapeRow.get(0));

        avatars.addSticker(new StickerItem("me"));
        // The latest emission is read rather than a fixed index, since the test doesn't pin how
        // many avatar emissions come before it.
        assertEquals(Arrays.asList("me"), ids(avatarRow.get(avatarRow.size() - 1)));
        shapes.addShape(1, new StickerShapeCreator(new StickerItem("heart")));
        // The shape row has exactly one emission after its initial empty one.
        assertEquals(Arrays.asList("heart"), ids(shapeRow.get(1)));

        // Cancelling the scope stops all three collections.
        CoroutineScopeKt.cancel(scope, null);
        int seen = recentRow.size();
        recent.addSticker(new StickerItem("fox"));
        assertEquals(seen, recentRow.size());
        // Keeps the check above from being empty: the row had emitted before the cancel.
        assertTrue(seen >= 1);
    }
}
