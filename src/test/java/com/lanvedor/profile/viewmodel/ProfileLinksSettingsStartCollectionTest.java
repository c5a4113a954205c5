/*
 * Builds a settings view model over a store holding a given list of links, runs its
 * start-collection step to completion and reads the resulting state from settingsData. The test
 * expects code 2 with the first link's username when links exist, and code 1 with no username for
 * an empty list.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.ContextSwitcher;
import X.ProfileLink;
import X.ProfileLinksSettingsViewModel;
import X.ProfileLinksState;
import X.ProfileLinksStore;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** Starting the settings' collection shows the stored links: the first one's username, or none. */
public class ProfileLinksSettingsStartCollectionTest {

    /**
     * A fresh view model and store are built per call, so the two cases in the test share no
     * state.
     */
    private static ProfileLinksState start(List<ProfileLink> stored) throws InterruptedException {
        ProfileLinksSettingsViewModel viewModel = new ProfileLinksSettingsViewModel(new ProfileLinksStore(stored));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                ContextSwitcher.block(new ProfileLinksSettingsViewModel$startCollection$1(viewModel, null)));
        return (ProfileLinksState) viewModel.settingsData.getValue();
    }

    @Test
    public void showsTheStoredLinks() throws Exception {
        // Two links are stored, but only the first one, ana.runs, is expected in the state.
        ProfileLinksState linked = start(List.of(new ProfileLink("ana.runs"), new ProfileLink("ana2")));
        assertEquals(2, (int) linked.code);
        assertEquals("ana.runs", linked.username);

        ProfileLinksState none = start(List.of());
        assertEquals(1, (int) none.code);
        assertNull(none.username);
    }
}
