/*
 * Sets the requested visibility, replays lifecycle events and reads the effective visibility after
 * each one. The values are Android View constants, 0 for VISIBLE and 8 for GONE. The scope is
 * unconfined, so the state follows each call at once. The report to the action handler is checked
 * only after the main looper is idled.
 */
package com.lanvedor.calling.ui.banner.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ApplicationComponent;
import X.BannerActionHandler;
import X.ReturnToCallAction;
import X.CoroutineScopeHolder;
import X.LifecycleEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/** The minimized call banner is only visible while its host is resumed. */
@RunWith(RobolectricTestRunner.class)
public class MinimizedCallBannerViewModelTest {

    /**
     * Suspends until effectiveVisibilityState holds a non-null value, then returns that first
     * value.
     */
    private static Object effectiveVisibility(MinimizedCallBannerViewModel viewModel) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(FlowKt.filterNotNull(viewModel.effectiveVisibilityState), continuation));
    }

    @Test
    public void bannerIsHiddenUnlessTheHostIsResumed() throws Exception {
        // the stand-in for the absent call screen's return-to-call action records each action
        List<Integer> actionCodes = ((ReturnToCallAction) ApplicationComponent.current().resolve(BannerActionHandler.class)).codes;
        MinimizedCallBannerViewModel viewModel =
                new MinimizedCallBannerViewModel(new CoroutineScopeHolder(Dispatchers.getUnconfined()));

        viewModel.visibilityFlow.setValue(0);
        // Visibility is requested, but there has been no ON_RESUME yet, so the result is GONE.
        assertEquals(8, effectiveVisibility(viewModel));

        viewModel.onLifecycleChanged(LifecycleEvent.ON_RESUME, null);
        assertEquals(0, effectiveVisibility(viewModel));

        viewModel.onLifecycleChanged(LifecycleEvent.ON_PAUSE, null);
        // ON_PAUSE hides the banner even though the requested value is still visible.
        assertEquals(8, effectiveVisibility(viewModel));

        // The view model's own collector reports each effective visibility to the return-to-call action.
        ShadowLooper.idleMainLooper();
        // The check uses contains rather than equals because other codes may have been recorded
        // before the GONE one.
        assertTrue(actionCodes.contains(8));
    }
}
