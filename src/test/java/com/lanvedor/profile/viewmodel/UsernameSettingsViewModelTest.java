/*
 * Sets the user's own jid with no username, then sends username changes for another jid and for
 * the user's own jid. Only the change for the user's own jid is expected to update the helper's
 * username and the settings refresh state. The looper is idled after each change so that posted
 * work completes.
 */
package com.lanvedor.profile.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import X.Strings;
import X.WamoUiComponentProvider;

import com.lanvedor.jid.PhoneUserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The username settings: a change of the user's own username is saved and shown; others' are not. */
@RunWith(RobolectricTestRunner.class)
public class UsernameSettingsViewModelTest {

    @Test
    public void ownUsernameChangeIsSavedAndShown() throws Exception {
        PhoneUserJid me = new PhoneUserJid("15551234567");
        Strings.getMeManager().setMeJid(me);
        Strings.getMeManager().setUsername(null);
        UsernameSettingsViewModel viewModel = new UsernameSettingsViewModel(new WamoUiComponentProvider() { });

        Flow<?> settings = (Flow<?>) viewModel.settingsState.getValue();
        // Because the username was cleared first, the first settings value is expected to be null.
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(settings, continuation)));

        // This change is for a different number, so it is expected to be ignored and to leave the
        // refresh state null.
        viewModel.onUsernameChanged(null, new PhoneUserJid("15550000001"), "someone");
        ShadowLooper.idleMainLooper();
        assertNull(viewModel.settingsRefresh.state.getValue());

        // A change for the user's own jid is expected to reach both the helper and the refresh
        // state.
        viewModel.onUsernameChanged(null, me, "alice");
        ShadowLooper.idleMainLooper();
        assertEquals("alice", viewModel.usernameHelper.getUsername());
        assertEquals("alice", viewModel.settingsRefresh.state.getValue());
    }
}
