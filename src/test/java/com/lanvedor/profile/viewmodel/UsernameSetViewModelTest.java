/*
 * Launches the username-input step on the view model's scope, advances the Robolectric main looper
 * so its delayed work runs, and then checks the saved username and the set flag. A refusal result
 * is then fed in, and the first error message is read from the flow.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ErrorResponse;
import X.Strings;
import X.ViewModelScopes;
import X.ViewModelUtils;
import X.WamoUiComponentProvider;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Setting a username: a valid typed name is checked and saved; a refused one gives its message. */
@RunWith(RobolectricTestRunner.class)
public class UsernameSetViewModelTest {

    @Test
    public void typedNameIsCheckedAndSavedAndRefusalsShowAMessage() throws Exception {
        UsernameSetViewModel viewModel = new UsernameSetViewModel(new WamoUiComponentProvider() { });
        // pendingUsername is given the same name that the input step receives.
        viewModel.pendingUsername = "alice";

        ViewModelUtils.launch(new UsernameSetViewModel$onUsernameInputUpdated$1(viewModel, "alice", null), ViewModelScopes.scopeOf(viewModel));
        // Advancing the main looper by 700 ms lets delayed work from the input step fire, and the
        // second idle runs whatever that work posts in turn.
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();

        assertEquals("alice", Strings.getMeManager().getUsername());
        assertEquals(Boolean.TRUE, ((StateFlow<?>) viewModel.usernameSetState.getValue()).getValue());

        // Result code 40602 is fed in as a refusal, and the test expects it to produce the message
        // below.
        viewModel.onResult(new ErrorResponse(40602L));
        ShadowLooper.idleMainLooper();
        Flow<?> messages = (Flow<?>) viewModel.errorMessages.getValue();
        // FlowKt.first suspends until the message flow emits once, then returns that value.
        Object message = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(messages, continuation));
        assertEquals("Try another username", message);
    }
}
