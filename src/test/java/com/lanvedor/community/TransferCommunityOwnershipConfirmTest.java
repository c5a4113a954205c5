/*
 * Runs the ownership transfer confirmation through the view model and reads the error it leaves in
 * contactState. confirm builds a fresh view model and admin on each call, so the two tests share
 * no state. The offline test differs only in taking the active network away before it calls
 * confirm.
 */
package com.lanvedor.community;

import static org.junit.Assert.assertEquals;

import X.CommunityKey;
import X.Constants;
import X.ContactCache;
import X.ContextSwitcher;
import X.TransferCommunityOwnershipViewModel;
import X.UiState;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lanvedor.jid.UserJid;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Confirming a community ownership transfer: with no server to reach the screen's state shows the
 * request's error; with no connection the transfer is not sent and the offline error is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferCommunityOwnershipConfirmTest {

    /**
     * runBlocking holds the test thread until the confirmation closure has completed, so the value
     * read from contactState afterwards is the final state and not an intermediate one.
     */
    private static UiState confirm() throws Exception {
        // An empty ContactCache is enough here, because both tests check only the status and
        // message of the resulting state.
        TransferCommunityOwnershipViewModel viewModel =
                new TransferCommunityOwnershipViewModel(new ContactCache(), new CommunityKey("120363000000777"));
        UserJid admin = UserJid.parse("15551234567@s.whatsapp.net");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, ContextSwitcher.block(
                new TransferCommunityOwnershipViewModelOnTransferOwnershipConfirmedClosure2(viewModel, admin, null)));
        return (UiState) viewModel.contactState.getValue();
    }

    @Test
    public void unreachableServerShowsTheRequestError() throws Exception {
        UiState state = confirm();
        assertEquals(Constants.ERROR, state.status);
        assertEquals("Request failed (error 503)", state.message);
    }

    @Test
    public void offlineTransferIsNotSent() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the shadowed ConnectivityManager report no connection. It
        // has to be set before confirm runs so that the transfer sees the device as offline.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        UiState state = confirm();
        assertEquals(Constants.ERROR, state.status);
        assertEquals("Request failed (error 138)", state.message);
    }
}
