/*
 * composer builds a view model over two items, with the second one restricted or not. It collects
 * the view model's eventState and actions flows into lists supplied by the caller. Both collectors
 * run on the unconfined dispatcher, so each emission lands in its list during the call that causes
 * it. The test calls onAction(3, true) once with a restricted item and once without, and checks
 * which flow received something.
 */
package com.lanvedor.mediacomposer.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import X.CoroutineScopeHolder;
import X.MediaItemSource;

import android.net.Uri;
import android.util.Pair;

import common.ComposerLimitEvent;
import common.ComposerMediaItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The composer's action 3 is stopped (with a limit event) while a selected item is restricted; otherwise it goes on. */
@RunWith(RobolectricTestRunner.class)
public class MediaComposerViewModelTest {

    /**
     * events and actions are filled by the collectors started here and belong to the caller, which
     * clears them between runs.
     */
    private static MediaComposerViewModel composer(boolean secondRestricted, List<Object> events, List<Object> actions) {
        List<ComposerMediaItem> items = Arrays.asList(new ComposerMediaItem(Uri.parse("content://media/1"), false),
                new ComposerMediaItem(Uri.parse("content://media/2"), secondRestricted));
        CoroutineScopeHolder direct = new CoroutineScopeHolder(Dispatchers.getUnconfined());
        MediaComposerViewModel viewModel = new MediaComposerViewModel(RuntimeEnvironment.getApplication(), null, null,
                new MediaItemSource(0), null, items, direct, direct, 0, 10, false);
        // Collecting starts at launchIn, before any onAction, so no emission is missed.
        FlowKt.launchIn(FlowKt.onEach(viewModel.eventState, (value, c) -> {
            events.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        FlowKt.launchIn(FlowKt.onEach(viewModel.actions, (value, c) -> {
            actions.add(value);
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        return viewModel;
    }

    @Test
    public void aRestrictedItemStopsActionThree() {
        List<Object> events = new ArrayList<>();
        List<Object> actions = new ArrayList<>();
        // One restricted item out of two is enough to get the limit event and no action.
        composer(true, events, actions).onAction(3, true);
        assertEquals(1, events.size());
        assertSame(ComposerLimitEvent.INSTANCE, events.get(0));
        assertEquals(0, actions.size());

        // Only events is cleared; actions was still empty after the first run, so index 0 holds
        // this run's action.
        events.clear();
        composer(false, events, actions).onAction(3, true);
        assertEquals(0, events.size());
        // The action that goes through is emitted as a Pair of the action id and its flag.
        assertEquals(new Pair<>(3, true), actions.get(0));
    }
}
