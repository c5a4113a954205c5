/*
 * Sets the current username to bob.k after the view model is built, then takes the first value of
 * its view state flow. That value is expected to show the username, so the state has to be read
 * when it is collected, not when the view model is built.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;

import X.Strings;
import X.UsernameShareViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The username share state: collecting it refreshes it to the current username. */
@RunWith(RobolectricTestRunner.class)
public class UsernameShareViewStateTest {

    @Test
    public void collectingShowsTheCurrentUsername() throws Exception {
        UsernameShareViewModel viewModel = new UsernameShareViewModel();
        Strings.getMeManager().setUsername("bob.k");
        Object shown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(viewModel.getViewState(), continuation));
        assertEquals("bob.k", shown);
    }
}
