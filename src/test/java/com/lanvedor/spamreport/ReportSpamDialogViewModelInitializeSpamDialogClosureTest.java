/*
 * Runs the report-spam dialog's initialize closure for a phone user in a chat and checks the
 * dialog state it leaves on the view model. The expected state has the user-report title, the
 * number shown with a leading plus as the contact name, the checkbox not hidden, and loading
 * marked LOADED.
 */
package com.lanvedor.spamreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import X.DialogLoadingState;

import android.app.Application;

import com.lanvedor.jid.PhoneUserJid;
import com.pelnerio.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Opening the report dialog for a user chat loads the contact and gives the user-report title. */
@RunWith(RobolectricTestRunner.class)
public class ReportSpamDialogViewModelInitializeSpamDialogClosureTest {

    @Test
    public void userReportGetsUserTitleAndFinishesLoading() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ReportSpamDialogViewModel viewModel = new ReportSpamDialogViewModel(application);
        PhoneUserJid user = new PhoneUserJid("15550002");

        // runBlocking drives the suspend closure to completion on the test thread. The closure is
        // built from the user, a null value, the view model, the "chat" origin and false.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new ReportSpamDialogViewModelInitializeSpamDialogClosure(user, null, viewModel, "chat", false)
                        .invoke(scope, continuation));
        // Runs any main-thread work the closure left pending, so the LiveData values read next are
        // final.
        ShadowLooper.idleMainLooper();

        ReportSpamDialogViewModel.DialogState state = viewModel.dialogState.getValue();
        assertEquals(application.getString(R.string.APKTOOL_DUMMYVAL_0x7f12278d), state.title);
        // The number 15550002 must come back as "+15550002".
        assertEquals("+15550002", state.contactName);
        assertFalse(state.shouldHideCheckBox);
        assertEquals(DialogLoadingState.LOADED, viewModel.loadingState.getValue());
    }
}
