/*
 * Builds the block confirmation for the contact named by the "jid" argument, showing "+" and its
 * user part in the message. Confirming blocks it through the hosting ContactInfo's BlockList and
 * relabels that screen's block action. Under any other host activity, confirming does nothing, and
 * cancel just closes.
 */
package com.pelnerio;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.payments.transactiondetails.ObjectHolder;

/** Asks whether to block the contact whose address is the "jid" argument; blocking shows on the contact screen. */
public class BlockConfirmationDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ObjectHolder jid = ObjectHolder.of(requireArguments().getString("jid"));
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.contact_info_block_confirm, "+" + jid.user))
                .setPositiveButton(R.string.contact_info_block, (dialog, which) -> {
                    if (getActivity() instanceof ContactInfo) {
                        ContactInfo screen = (ContactInfo) getActivity();
                        screen.blockList.block(jid);
                        screen.updateChatInfo();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
