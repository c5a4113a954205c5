/*
 * Runs the refresh step with a given list of links and reads myLinksState afterwards. Both cases
 * use one view model, so the second refresh with an empty list is expected to replace the earlier
 * state, turning code 2 with a username into code 1 with none.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.ContextSwitcher;
import X.ProfileLink;
import X.ProfileLinksSettingsViewModel;
import X.ProfileLinksState;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The profile links settings: refreshing the user's links shows the first link, or none. */
public class ProfileLinksSettingsViewModelTest {

    /**
     * The links are handed straight to the refresh step rather than read from a store. runBlocking
     * returns only once the step has finished, so the state read after it is the refreshed one.
     */
    private static ProfileLinksState refresh(ProfileLinksSettingsViewModel viewModel, List<ProfileLink> links) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ProfileLinksSettingsViewModel$refreshMyProfileLinks$1(viewModel, links, null)));
        return (ProfileLinksState) viewModel.myLinksState.getValue();
    }

    @Test
    public void showsTheFirstLinkOrNone() throws Exception {
        ProfileLinksSettingsViewModel viewModel = new ProfileLinksSettingsViewModel();

        ProfileLinksState linked = refresh(viewModel, List.of(new ProfileLink("bea.bakes"), new ProfileLink("bea2")));
        assertEquals(2, (int) linked.code);
        assertEquals("bea.bakes", linked.username);

        // On the same view model as before, the empty refresh is expected to clear the username
        // set by the first refresh.
        ProfileLinksState none = refresh(viewModel, List.of());
        assertEquals(1, (int) none.code);
        assertNull(none.username);
    }
}
