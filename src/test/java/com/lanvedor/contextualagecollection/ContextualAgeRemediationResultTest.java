/*
 * Covers the two result screens of the contextual age remediation flow and its navigation view
 * model. The pass fragment is added to the home activity and its continue button is clicked. The
 * test then polls the main looper until the activity finishes and checks that the shared
 * repository records a verified age. The fail fragment must show the ban title and no continue
 * button. The navigation view model's flow is collected to its end and must yield exactly one
 * navigation event.
 */
package com.lanvedor.contextualagecollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import X.ApplicationComponent;
import X.NavigationEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The contextual age remediation's result screens and its navigation view model. */
@RunWith(RobolectricTestRunner.class)
public class ContextualAgeRemediationResultTest {

    @Test
    public void passScreenSubmitsTheVerifiedAgeAndClosesTheFlow() throws Exception {
        HomeActivity home = StartApp.launch();
        ContextualAgeRemediationPassFragment pass = new ContextualAgeRemediationPassFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pass).commitNow();
        assertEquals("Age confirmed", pass.titleView.getText().toString());

        ContextualAgeCollectionRepository repository = (ContextualAgeCollectionRepository)
                ApplicationComponent.of(RuntimeEnvironment.getApplication()).resolve(ContextualAgeCollectionRepository.class);
        // The repository is resolved from the application component, the same instance the pass
        // view model must hold, as checked at the end. It starts out unverified.
        assertEquals(Boolean.FALSE, repository.ageVerified.getValue());

        pass.continueButton.performClick();
        // The button is disabled right after the click, before submission completes, so a second
        // tap cannot submit again.
        assertFalse("no second submit while the first runs", pass.continueButton.isEnabled());
        // Submission does not finish within the click. The loop idles the looper and sleeps 20 ms
        // up to 100 times, about two seconds, and stops once the activity is finishing.
        for (int i = 0; i < 100 && !home.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(Boolean.TRUE, repository.ageVerified.getValue());
        assertTrue(home.isFinishing());
        ContextualAgeRemediationPassViewModel viewModel = (ContextualAgeRemediationPassViewModel) pass.viewModel$delegate.getValue();
        // Confirms the view model received the repository from the same component rather than a
        // separate instance.
        assertSame(repository, viewModel.repository);
    }

    @Test
    public void failScreenShowsTheBanWithNoWayOn() {
        HomeActivity home = StartApp.launch();
        ContextualAgeRemediationFailFragment fail = new ContextualAgeRemediationFailFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fail).commitNow();
        assertEquals("You can't use this app", ((TextView) fail.requireView().findViewById(R.id.age_ban_title)).getText().toString());
        // findViewById returns null because the fail layout has no continue button, so the screen
        // offers no way forward.
        assertNull(fail.requireView().findViewById(R.id.age_remediation_continue));
    }

    @Test
    public void navigationFlowSendsOneNavigationEvent() throws Exception {
        ContextualAgeCollectionNavigationViewModel viewModel = new ContextualAgeCollectionNavigationViewModel(new ContextualAgeCollectionRepository());
        Flow<Object> flow = (Flow<Object>) viewModel.navigationFlow.getValue();
        // toList collects until the flow completes, so runBlocking returns only if the navigation
        // flow ends.
        Object events = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, new java.util.ArrayList<>(), continuation));
        assertEquals(java.util.Collections.singletonList(NavigationEvent.INSTANCE), events);
    }
}
