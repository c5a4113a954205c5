/*
 * Builds a SelectedMediaViewModel with a limit of 30 and a fake list of five items. It selects the
 * first four items by uri through the setSelectedMediaByUris coroutine body, then calls applyLimit
 * with a smaller limit and a type mask. Events are collected on the unconfined dispatcher from the
 * start, so the single limit event can be counted. The expected selection follows the list's order
 * through the type filter and then the limit.
 */
package com.lanvedor.mediacomposer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.CoroutineScopeHolder;
import X.MediaItem;
import X.MediaItemSource;
import X.MediaList;

import android.net.Uri;

import common.SelectionCountEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The gallery's selection: picking by uris from the loaded list, then cutting it to a new limit and allowed types. */
@RunWith(RobolectricTestRunner.class)
public class SelectedMediaViewModelTest {

    /**
     * Returns an item whose source id, uri and cache id are built from id, with the given type, no
     * file, and blocked set to false.
     */
    private static MediaItem item(int id, int type) {
        Uri uri = Uri.parse("content://media/external/file/" + id);
        return new MediaItem() {
            public String getSourceId() { return String.valueOf(id); }
            public Uri getUri() { return uri; }
            public int getType() { return type; }
            public String getCacheId() { return "item" + id; }
            public File getFile() { return null; }
            public Boolean getBlocked() { return false; }
        };
    }

    @Test
    public void selectionByUrisThenLimitKeepsAllowedItemsInOrder() throws Exception {
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        SelectedMediaViewModel viewModel = new SelectedMediaViewModel(RuntimeEnvironment.getApplication(), null, null, null,
                new MediaItemSource(0), null, new ArrayList<>(), direct, direct, 0, 30, true);
        List<Object> events = new ArrayList<>();
        FlowKt.launchIn(FlowKt.onEach(viewModel.eventState, (value, c) -> {
            events.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));

        // Types photo 0, video 1, GIF 2, photo 0; the last row of the list is not selected.
        List<MediaItem> rows = Arrays.asList(item(1, 1), item(2, 0), item(3, 2), item(4, 0), item(5, 0));
        // Backed by rows, so position i is rows.get(i) and the list order is the order the
        // selection is checked against.
        MediaList list = new MediaList() {
            public int getCount() { return rows.size(); }
            public MediaItem getItem(int position) { return rows.get(position); }
        };
        HashSet<Uri> picked = new HashSet<>();
        // Picks rows 0 to 3; the set has no order, and the order checked later follows the rows.
        for (int i = 0; i < 4; i++) {
            picked.add(rows.get(i).getUri());
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SelectedMediaViewModel$setSelectedMediaByUris$1(list, viewModel, picked, null).invoke(scope, c));
        // All four uris are found in the list, so the selection holds four entries.
        assertEquals(4, viewModel.hasSelection() ? ((Map) viewModel.selection.getValue()).size() : 0);

        // Limit 2, photos and GIFs only (bits 1 and 2): the video is dropped, then the first photo and the GIF fill the limit.
        viewModel.applyLimit(2, 3);
        // Lets main-thread work posted by applyLimit finish before the selection is read.
        ShadowLooper.idleMainLooper();
        Map selection = (Map) viewModel.selection.getValue();
        // Of rows 0 to 3 with types 1, 0, 2 and 0, the mask drops row 0; rows 1, 2 and 3 remain,
        // and a limit of 2 keeps rows 1 and 2 and drops row 3.
        assertEquals(Arrays.asList(rows.get(1).getUri(), rows.get(2).getUri()), new ArrayList<>(selection.keySet()));
        // Exactly one event was emitted, a SelectionCountEvent that carries the new limit of 2.
        assertEquals(1, events.size());
        assertEquals(2, ((SelectionCountEvent) events.get(0)).limit);
        // Two items kept against a limit of two means the maximum is reached.
        assertTrue((Boolean) viewModel.isMaxSelectionReached.getValue());
    }
}
