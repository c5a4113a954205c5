/*
 * Collects the remove events of the profile links settings view model, then runs the remove-link
 * step with no server to reach. It checks the single event that step emits. The collector is
 * launched before the remove runs, so an event emitted during the remove is expected to land in
 * the list. Idling the main looper afterwards lets any work posted there finish before the
 * assertions.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;

import X.ContextSwitcher;
import X.ProfileLink;
import X.ProfileLinkRemoveError;
import X.ProfileLinksError;
import X.ProfileLinksSettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Removing a profile link without a reachable server ends in a remove error with the offline code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinkRemoveTest {

    @Test
    public void removingWhileOfflineSendsTheOfflineError() throws Exception {
        ProfileLinksSettingsViewModel viewModel = new ProfileLinksSettingsViewModel();
        List<Object> events = new ArrayList<>();
        // CoroutineStart.DEFAULT on the unconfined dispatcher starts collection at once on this
        // thread, so the collector is subscribed before the remove step emits.
        Job collector = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.removeEvents.collect((value, next) -> {
                    events.add(value);
                    return kotlin.Unit.INSTANCE;
                }, continuation));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new ProfileLinksSettingsViewModel$onRemoveMyProfileLink$1(viewModel, new ProfileLink("bea.bakes"), null)));
        ShadowLooper.idleMainLooper();

        assertEquals(1, events.size());
        ProfileLinkRemoveError error = (ProfileLinkRemoveError) events.get(0);
        assertEquals(ProfileLinksError.REMOVE_ERROR_GENERIC, error.error);
        // The code is compared as a boxed Integer, because the error carries it as an object.
        assertEquals(Integer.valueOf(471), error.code);
        // Cancelling stops the collector, which would otherwise stay subscribed on the view
        // model's scope.
        collector.cancel(null);
    }
}
