/*
 * Shows a report confirmation for the address and source put into the arguments by newInstance.
 * Confirming adds one "jid|source" entry to the string set under KEY in the app's preferences;
 * cancelling stores nothing.
 */
package com.pelnerio;

import X.Jid;
import X.PrefsHelper;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.HashSet;
import java.util.Set;

/**
 * Asks whether to report a contact as spam; a report is kept in the app's preferences (under
 * {@link #KEY}) with where it was made from.
 */
public class ReportSpamDialogFragment extends DialogFragment {
    public static final String KEY = "reported_jids";

    public static ReportSpamDialogFragment newInstance(Jid jid, String source) {
        ReportSpamDialogFragment dialog = new ReportSpamDialogFragment();
        Bundle args = new Bundle();
        args.putString("jid", jid.getRawString());
        args.putString("source", source);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String jid = requireArguments().getString("jid");
        String source = requireArguments().getString("source");
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.contact_info_report_confirm)
                .setPositiveButton(R.string.contact_info_report_spam, (dialog, which) -> {
                    SharedPreferences prefs = PrefsHelper.getSharedPreferences(requireContext());
                    // The stored set is copied before adding, since a set returned by getStringSet
                    // must not be changed in place. A missing key starts from an empty set.
                    Set<String> reported = new HashSet<>(prefs.getStringSet(KEY, new HashSet<>()));
                    // Because entries are strings in a set, the same address reported twice from
                    // the same source stays one entry. Reporting it from a second source adds a
                    // second entry.
                    reported.add(jid + "|" + source);
                    prefs.edit().putStringSet(KEY, reported).apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
