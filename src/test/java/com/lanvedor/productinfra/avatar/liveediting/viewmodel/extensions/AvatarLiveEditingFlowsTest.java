/*
 * Tests the avatar live editor's listener-backed flows with unconfined collectors, so each
 * emission is handled on the dispatching thread before dispatch or post returns. The first test
 * expects the change source to register one listener per collecting flow and to route each kind of
 * change only to its own flow. The second expects posted events to reach all current collectors.
 * Cancelling a collector's job is expected to remove its listener, and the final empty checks
 * confirm this.
 */
package com.lanvedor.productinfra.avatar.liveediting.viewmodel.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.LiveEditingEvents;
import X.ParametricChangeListener;
import X.ParametricChangesSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;

/** The avatar editor's change and event flows: a collector gets its kind of change while it collects, and leaves when cancelled. */
public class AvatarLiveEditingFlowsTest {

    /**
     * Launches a collector in a new unconfined scope that appends each value to the given list,
     * and returns its job; cancelling the job stops collection.
     */
    private static Job collect(Flow<Object> flow, List<Object> into) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        return FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            into.add(value);
            return Unit.INSTANCE;
        }), scope);
    }

    @Test
    public void sliderAndBodyChangesGoToTheirOwnCollectors() {
        ParametricChangesSource source = new ParametricChangesSource();
        List<Object> sliders = new CopyOnWriteArrayList<>();
        List<Object> bodies = new CopyOnWriteArrayList<>();
        Job sliderJob = collect(source.sliderChanges(), sliders);
        Job bodyJob = collect(source.bodyChanges(), bodies);
        // Two collecting flows give two registered listeners; this relies on collection having
        // started inside launchIn, which the unconfined dispatcher does.
        assertEquals(2, source.listeners.size());

        source.dispatch(ParametricChangeListener.SLIDER, 0.5f);
        source.dispatch(ParametricChangeListener.BODY, "wide");
        // Each list holds only its own kind: the float went to the slider collector and the string
        // to the body collector.
        assertEquals("[0.5]", sliders.toString());
        assertEquals("[wide]", bodies.toString());

        sliderJob.cancel(null);
        bodyJob.cancel(null);
        assertTrue(source.listeners.isEmpty());
    }

    @Test
    public void eventsReachEveryCollectorUntilItLeaves() {
        LiveEditingEvents events = new LiveEditingEvents();
        List<Object> first = new CopyOnWriteArrayList<>();
        List<Object> second = new CopyOnWriteArrayList<>();
        Job firstJob = collect(events.events(), first);
        Job secondJob = collect(events.events(), second);
        events.post("saved");
        // The first collector is cancelled between the two posts, so it misses "closed" while the
        // second collector gets both events.
        firstJob.cancel(null);
        events.post("closed");
        assertEquals("[saved]", first.toString());
        assertEquals("[saved, closed]", second.toString());
        secondJob.cancel(null);
        assertTrue(events.events.isEmpty());
    }
}
