/*
 * Shows CreateOrAddToContactsDialog in a plain FragmentActivity under Robolectric, clicks its
 * first two list items and records which callback each click reaches.
 */
package app.payments.transactiondetails;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.pelnerio.dialogs.CreateOrAddToContactsDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The "create or add to contacts" dialog: each item hands its choice to the host's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrAddToContactsDialogTest {

    @Test
    public void itemsReachTheCallbacks() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is an androidx.appcompat AlertDialog, which needs an AppCompat theme on its
        // host.
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        List<String> calls = new ArrayList<>();
        CreateOrAddToContactsDialog dialog = new CreateOrAddToContactsDialog();
        dialog.callbacks = new CreateOrAddToContactsDialog.Callbacks() {
            @Override
            public void onDismissed() {
                calls.add("dismissed");
            }

            @Override
            public void onAddNewContact() {
                calls.add("new");
            }
        };
        dialog.show(host.getSupportFragmentManager(), "contacts");
        // Idling the main looper lets the fragment transaction run, so getDialog returns the
        // dialog that is showing.
        ShadowLooper.idleMainLooper();

        AlertDialog shown = (AlertDialog) dialog.getDialog();
        shown.getListView().performItemClick(null, 0, 0);
        shown.getListView().performItemClick(null, 1, 1);
        // Item 0 must reach onDismissed and item 1 onAddNewContact, in click order.
        assertEquals(List.of("dismissed", "new"), calls);
    }
}
