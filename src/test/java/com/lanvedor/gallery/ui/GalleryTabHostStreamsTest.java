/*
 * Adds the tab host fragment to the home screen by tag alone. Three of its collector bodies, for
 * the toolbar, the events and the shared events, are then launched on an unconfined scope. With
 * the unconfined dispatcher each collector runs on the test thread up to its first suspension, and
 * a value set or emitted afterwards is handled during the call, so the asserts need no idling. The
 * values land in streamValues at keys 3, 4 and 6.
 */
package com.lanvedor.gallery.ui;

import static org.junit.Assert.assertEquals;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The gallery tab host follows its toolbar and event streams and the event stream it shares with the tabs. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTabHostStreamsTest {

    @Test
    public void tabHostKeepsTheLatestValueOfEachStream() {
        HomeActivity home = StartApp.launch();
        GalleryTabHostFragment host = new GalleryTabHostFragment();
        // commitNow adds the fragment at once instead of queuing the transaction, so its view
        // model exists before the collectors start.
        home.getSupportFragmentManager().beginTransaction().add(host, "gallery").commitNow();
        ShadowLooper.idleMainLooper();

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        GalleryTabHostFragmentSetUpToolbarClosure1x2 toolbar = new GalleryTabHostFragmentSetUpToolbarClosure1x2(host);
        GalleryTabHostFragmentSetupEventObserversClosure events = new GalleryTabHostFragmentSetupEventObserversClosure(host);
        GalleryTabHostFragmentSetupEventObserversClosure3 shared = new GalleryTabHostFragmentSetupEventObserversClosure3(host);
        // Each lambda adapts a closure to launch's block type, a CoroutineScope receiver plus a
        // continuation.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> toolbar.invoke((CoroutineScope) s, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> events.invoke((CoroutineScope) s, c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> shared.invoke((CoroutineScope) s, c));

        // The collectors are launched before any value is sent. A shared flow without replay
        // delivers only to collectors already subscribed.
        GalleryTabHostFragment.viewModelOf(host).toolbarFlow.setValue("Recents");
        GalleryTabHostFragment.viewModelOf(host).eventFlow.tryEmit("open-camera");
        // The shared stream is reached through viewModelProvider rather than viewModelOf.
        host.viewModelProvider.getValue().secondaryEventFlow.tryEmit("tab-selected");

        assertEquals("Recents", host.streamValues.get(3));
        assertEquals("open-camera", host.streamValues.get(4));
        assertEquals("tab-selected", host.streamValues.get(6));
        // The collectors never finish on their own, so cancelling the scope stops them.
        CoroutineScopeKt.cancel(scope, null);
    }
}
