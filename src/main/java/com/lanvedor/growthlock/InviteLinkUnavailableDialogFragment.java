package com.lanvedor.growthlock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.pelnerio.R;

import X.ServiceLocator;

/** Tells the user that the invite link they opened is not available; OK closes it. */
public final class InviteLinkUnavailableDialogFragment extends Hilt_InviteLinkUnavailableDialogFragment {
    /** The activity's node of the graph, handed over by injection. */
    public ServiceLocator dependencies;

    @Override
    public Dialog A25(Bundle savedInstanceState) {
        // requireContext throws if the fragment is detached. OK only dismisses the dialog and does
        // nothing else.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.invite_link_unavailable_title)
                .setMessage(R.string.invite_link_unavailable_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dismiss())
                .create();
    }
}
