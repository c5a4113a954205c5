package com.pelnerio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.payments.transactiondetails.ContactDialogClickListener;
import app.payments.transactiondetails.DialogMenuItem;

import com.pelnerio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks whether to save a number as a new contact or add it to an existing one; the choice goes to
 * the host's {@link Callbacks}.
 */
public class CreateOrAddToContactsDialog extends DialogFragment {
    /** What the host does with the choice. */
    public interface Callbacks {
        void onDismissed();

        void onAddNewContact();
    }

    public Callbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (callbacks == null && context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<DialogMenuItem> items = new ArrayList<>();
        items.add(new DialogMenuItem(getString(R.string.create_or_add_existing_contact), R.id.menuitem_conversations_add_existing_contact));
        items.add(new DialogMenuItem(getString(R.string.create_or_add_new_contact), R.id.menuitem_conversations_add_new_contact));
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).label;
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(labels, new ContactDialogClickListener(this, items))
                .create();
    }
}
