/*
 * Drives the profile links view model over a store with one link. Observing the data publishes a
 * live data source, and a forever observer on it is expected to receive the stored list and move
 * the state to code 2. The refresh step is then expected to return the stored link object when the
 * username matches, and null when it does not. The main looper is idled after each step that posts
 * work there.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import X.ContextSwitcher;
import X.ProfileLink;
import X.ProfileLinksLiveData;
import X.ProfileLinksState;
import X.ProfileLinksStore;
import X.ProfileLinksViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The profile links view model: observing the user's links shows them, and a link refreshes from the store. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinksViewModelTest {

    @Test
    public void observesTheUsersLinksAndRefreshesOne() throws Exception {
        ProfileLink link = new ProfileLink("bea.bakes");
        ProfileLinksViewModel viewModel = new ProfileLinksViewModel(new ProfileLinksStore(List.of(link)));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ProfileLinksViewModel$observeData$1(viewModel, null)));
        // Idling the main looper lets anything posted by the observe step land before linksData is
        // read.
        ShadowLooper.idleMainLooper();
        ProfileLinksLiveData live = (ProfileLinksLiveData) viewModel.linksData.getValue();
        // The published live data is the same object as linksSource. The state stays at code 0
        // because nothing has observed the live data yet.
        assertSame(live, viewModel.linksSource);
        assertEquals(0, (int) ((ProfileLinksState) viewModel.state.getValue()).code);

        Object[] shown = new Object[1];
        // Observing is what makes the live data deliver; the one-element array lets the lambda
        // store the delivered value.
        live.observeForever(value -> shown[0] = value);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(link), shown[0]);
        ProfileLinksState state = (ProfileLinksState) viewModel.state.getValue();
        assertEquals(2, (int) state.code);
        assertEquals("bea.bakes", state.username);

        Object fresh = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ProfileLinksViewModel$refreshMyProfileLink$1(viewModel, new ProfileLink("bea.bakes"), null)));
        // assertSame checks that the store's own link instance is returned for the matching
        // username, not the new ProfileLink passed in.
        assertSame(link, fresh);
        // No stored link is named gone, so the refresh is expected to return null.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ProfileLinksViewModel$refreshMyProfileLink$1(viewModel, new ProfileLink("gone"), null))));
    }
}
