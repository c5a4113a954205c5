/*
 * Runs the banner's attach coroutine directly, with a started lifecycle and a view model whose
 * flow says visible, and expects both the view and the flow to end up GONE. The view model's scope
 * is unconfined. The attach block runs on the main dispatcher and is driven by idling the main
 * looper. The job is cancelled and the lifecycle destroyed at the end, ending the test's coroutine
 * and lifecycle.
 */
package com.lanvedor.calling.ui.banner.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import X.ContextSwitcher;
import X.CoroutineScopeHolder;
import X.LifecycleOwner;
import X.MinimizedCallBanner;

import com.lanvedor.calling.ui.banner.viewmodel.MinimizedCallBannerViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** Once its host is started, the minimized call banner hides itself while no call runs. */
@RunWith(RobolectricTestRunner.class)
public class MinimizedCallBannerOnAttachTest {

    @Test
    public void hidesTheBannerWithoutACall() {
        MinimizedCallBannerViewModel viewModel = new MinimizedCallBannerViewModel(new CoroutineScopeHolder(Dispatchers.getUnconfined()));
        MinimizedCallBanner banner = new MinimizedCallBanner(RuntimeEnvironment.getApplication());
        banner.viewModel = viewModel;
        banner.setVisibility(View.VISIBLE);
        viewModel.visibilityFlow.setValue(View.VISIBLE);
        // A one-element array lets the owner lambda reach a registry that is built after it,
        // because the registry takes its owner when it is constructed.
        LifecycleRegistry[] registry = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> X.Lifecycle.of(registry[0]);
        registry[0] = new LifecycleRegistry(owner);
        registry[0].setCurrentState(Lifecycle.State.STARTED);

        // On Dispatchers.getMain the block does not run until the main looper is idled.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, ContextSwitcher.block(new MinimizedCallBanner$onAttach$1(owner, banner, null)));
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, viewModel.visibilityFlow.getValue());
        job.cancel(null);
        registry[0].setCurrentState(Lifecycle.State.DESTROYED);
    }
}
