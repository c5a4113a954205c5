package com.lanvedor.consent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.R;

/**
 * The screen that closes an age remediation: a title, a message and a continue button whose
 * action each result screen supplies.
 */
public abstract class AgeRemediationResultFragment extends Hilt_AgeRemediationResultFragment {
    public TextView titleView;
    public TextView messageView;
    public View continueButton;

    /** The title's string resource. */
    public abstract int titleRes();

    /** The message's string resource. */
    public abstract int messageRes();

    /** Runs when the user taps continue. */
    public abstract void onContinueClicked();

    @Override
    public View A1o(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        // Not attached here; the fragment machinery adds the view to container.
        return inflater.inflate(R.layout.age_remediation_result, container, false);
    }

    @Override
    public void A1z(Bundle savedInstanceState, View view) {
        super.A1z(savedInstanceState, view);
        titleView = view.findViewById(R.id.age_remediation_title);
        messageView = view.findViewById(R.id.age_remediation_message);
        continueButton = view.findViewById(R.id.age_remediation_continue);
        // The subclass's resources are read after the views are found, so each result screen
        // supplies only ids.
        titleView.setText(titleRes());
        messageView.setText(messageRes());
        // Every tap goes to the subclass's action; any guard against repeats is the subclass's
        // own.
        continueButton.setOnClickListener(v -> onContinueClicked());
    }
}
