/*
 * Shows the two channel admin confirmation dialogs over a launched home activity and presses their
 * positive buttons. The revoke dialog reports the confirmation through a view model scoped to the
 * home activity. The dismiss dialog reports it as a fragment result that carries an unfollow flag.
 * Each dialog is shown, its pending transactions are run and the looper is idled, so the dialog
 * exists before its message is read.
 */
package com.lanvedor.newsletter.multiadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.AdminViewModelFactory;
import X.SheetResultViewModel;
import X.UnfollowCheckboxListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The channel admin dialogs: revoking an invite and dismissing an admin, confirmed by the user. */
@RunWith(RobolectricTestRunner.class)
public class NewsletterAdminDialogsTest {

    /**
     * Launches a fresh home activity to host a dialog.
     */
    private static HomeActivity home() {
        HomeActivity home = StartApp.launch();
        return home;
    }

    @Test
    public void revokeDialogNamesTheContactAndRecordsTheConfirmation() {
        HomeActivity home = home();
        RevokeNewsletterAdminInviteDialogFragment dialog = new RevokeNewsletterAdminInviteDialogFragment();
        Bundle args = new Bundle();
        // The contact name under "arg_contact_name" is put into the dialog's message.
        args.putString("arg_contact_name", "Ana");
        dialog.setArguments(args);
        dialog.show(home.getSupportFragmentManager(), "revoke");
        // executePendingTransactions commits the show at once, and idling runs what the dialog
        // posted.
        home.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        // The fragment's dialog is an AppCompat AlertDialog, which exposes its message view and
        // buttons.
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        TextView message = shown.findViewById(android.R.id.message);
        // The message names the contact passed in.
        assertEquals("Revoke the invite to Ana?", message.getText().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The view model is read from the same home activity, so this is the instance the
        // confirmation wrote to.
        SheetResultViewModel result = new ViewModelProvider(home).get(SheetResultViewModel.class);
        // Confirming records PRIMARY as the choice.
        assertEquals(SheetResultViewModel.PRIMARY, (int) result.choice.getValue());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dismissAdminDialogTellsTheHostWithoutUnfollowing() {
        HomeActivity home = home();
        // A one-element array lets the lambda keep the bundle it receives.
        Bundle[] received = new Bundle[1];
        // The dialog's result arrives under the listener's RESULT_KEY.
        home.getSupportFragmentManager().setFragmentResultListener(UnfollowCheckboxListener.RESULT_KEY, home,
                (key, bundle) -> received[0] = bundle);
        DismissNewsletterAdminDialogFragment dialog = new DismissNewsletterAdminDialogFragment();
        Bundle args = new Bundle();
        // The admin to dismiss is passed by raw id under the factory's argument key.
        args.putString(AdminViewModelFactory.ARG_ADMIN_JID, "15550002001@s.whatsapp.net");
        dialog.setArguments(args);
        dialog.show(home.getSupportFragmentManager(), "dismiss");
        home.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        TextView message = shown.findViewById(android.R.id.message);
        // Another admin than the user: the plain message, no unfollow checkbox.
        assertEquals("This admin will become a follower.", message.getText().toString());
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Confirming sends a result bundle, and its unfollow flag is false.
        assertTrue(received[0] != null);
        assertFalse(received[0].getBoolean(UnfollowCheckboxListener.EXTRA_UNFOLLOW));
        assertFalse(dialog.isAdded());
    }
}
