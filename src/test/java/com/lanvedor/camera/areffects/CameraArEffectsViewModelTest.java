/*
 * Exercises the AR effects feedback path from start to finish on the Robolectric main looper. The
 * view model is set up with a plain banner flow, a priority banner flow and an event flow. Events
 * are logged under the event logger tag, and banners from both flows go into the priority queue. A
 * banner coordinator started on a started lifecycle copies the queue's current banner into a
 * frame, a message view and an action view. Each change is followed by draining the main looper
 * before the assertions.
 */
package com.lanvedor.camera.areffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lanvedor.actionfeedback.priorityqueue.ActionFeedbackPriorityQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import X.ArEffectSelectionEvent;
import X.ArEffectSessionChangedEvent;
import X.ArEffectSessionState;
import X.BannerAction;
import X.BannerContent;
import X.BannerItem;
import X.BannerViewState;
import X.CameraArEffectsBannerCoordinator;
import X.CameraArEffectsViewModel;
import X.EventLogger;
import X.MutableStateFlow2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The camera's AR effect feedback: banners of both sources go through the queue (priority first),
 * a dismissed banner gives way to the next, the coordinator shows the current one, and a failed
 * session right after a selection logs feedback event 73.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraArEffectsViewModelTest {
    static {
        // Turns off the kotlinx coroutines fast service loader in a static initializer, so the
        // setting is in place before any coroutine class loads.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    @Test
    public void bannersQueueByPriorityAndFailuresAreLogged() {
        ActionFeedbackPriorityQueue queue = new ActionFeedbackPriorityQueue();
        CameraArEffectsViewModel viewModel = new CameraArEffectsViewModel(queue, new EventLogger());
        MutableStateFlow2 banners = new MutableStateFlow2(null);
        MutableStateFlow2 priorityBanners = new MutableStateFlow2(null);
        // Clearing the log first means the event 73 check sees only lines written during this
        // setup.
        ShadowLog.clear();
        // The event flow emits a selection and then a load failure of a session flagged true; a
        // failure right after a selection is what should produce event 73.
        viewModel.setUp(banners, priorityBanners, FlowKt.flowOf(new ArEffectSelectionEvent("effect-1"),
                new ArEffectSessionChangedEvent(new ArEffectSessionState(true, ArEffectSessionState.Status.LOAD_FAILED))));
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag("EventLogger").stream().anyMatch(log -> log.msg.startsWith("event=73 ")));

        // the coordinator follows the queue while its screen is started
        FrameLayout bannerView = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView message = new TextView(RuntimeEnvironment.getApplication());
        TextView action = new TextView(RuntimeEnvironment.getApplication());
        // LifecycleRegistry needs an owner before that owner can return it, so the array breaks
        // the cycle.
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleRegistry lifecycle = new LifecycleRegistry(() -> owner[0].getLifecycle());
        owner[0] = () -> lifecycle;
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        // Because the lifecycle is already started, the coordinator follows the queue from the
        // moment it starts.
        new CameraArEffectsBannerCoordinator(queue, bannerView, message, action).start(owner[0]);

        banners.setValue(new BannerItem(new BannerContent("Move closer"), null));
        ShadowLooper.idleMainLooper();
        assertEquals("Move closer", ((BannerViewState) queue.currentBanner.getValue()).content.text);
        assertEquals(View.VISIBLE, bannerView.getVisibility());
        assertEquals("Move closer", message.getText().toString());
        // A banner with no action hides the action view.
        assertEquals(View.GONE, action.getVisibility());

        boolean[] retried = new boolean[1];
        // The priority banner's action sets the flag when clicked, which is checked below through
        // the action view.
        priorityBanners.setValue(new BannerItem(new BannerContent("Effect failed"), new BannerAction("Retry", v -> retried[0] = true)));
        ShadowLooper.idleMainLooper();
        BannerViewState shown = (BannerViewState) queue.currentBanner.getValue();
        // While both banners are queued, the priority one is shown in place of the plain one.
        assertTrue(shown.priority);
        assertEquals("Effect failed", message.getText().toString());
        action.performClick();
        assertTrue(retried[0]);

        // Dismissing the shown priority banner lets the plain banner, still queued, come back.
        viewModel.onBannerDismissed(shown);
        ShadowLooper.idleMainLooper();
        assertEquals("Move closer", message.getText().toString());

        // Setting the plain flow to null removes its banner; with none left, the current banner is
        // null and the frame is hidden.
        banners.setValue(null);
        ShadowLooper.idleMainLooper();
        assertNull(queue.currentBanner.getValue());
        assertEquals(View.GONE, bannerView.getVisibility());
    }
}
