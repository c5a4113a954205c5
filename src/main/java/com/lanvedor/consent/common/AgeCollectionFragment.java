package com.lanvedor.consent.common;

import X.AgeCollectionViewModel;
import X.AgeCollectorBase;
import X.AgeInputHost;
import X.ViewStubHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.pelnerio.R;

/**
 * Base of the screens that collect or correct the user's age (date of birth, contextual age,
 * remediation): the injection of Hilt_AgeCollectionFragment, the helper the collection screens
 * take from their component, and the date entry they share: the date parts typed go to the view
 * model's collector, its UI state enables the button, and a confirmed age is handed to the host
 * as the fragment result {@link #RESULT_KEY}.
 */
public abstract class AgeCollectionFragment extends Hilt_AgeCollectionFragment implements View.OnClickListener, AgeInputHost {
    /** The fragment result key under which a confirmed age ({@link #RESULT_AGE}) is handed over. */
    public static final String RESULT_KEY = "age_collection_result";
    public static final String RESULT_AGE = "age";

    /** The age-collection helper bound in the screen's component, set at injection (may be null). */
    public Object helper;
    public View illustration;
    public View inputBackground;
    public TextView yearLabel;
    public TextView dateLabel;
    public TextView errorView;
    public TextView dateInput;
    public TextView counter;
    public Button cta;
    public ViewStubHolder closeButtonStub;

    public AgeCollectionFragment() {
    }

    public void setIllustration(View view) {
        this.illustration = view;
    }

    /** The screen's view model (the date of birth view model, scoped to the screen). */
    public AgeCollectionViewModel getAgeViewModel() {
        // ViewModelProvider(this) keeps one view model per fragment, so every call returns the
        // same instance and collector. The instance survives configuration changes.
        return new ViewModelProvider(this).get(DateOfBirthCollectionViewModel.class);
    }

    @Override
    public void onClick(View view) {
        // The button confirms the date and the help view shows a plain dialog. Tapping the date
        // text moves focus to the year field, but only if the layout has one.
        if (view == cta) {
            getAgeViewModel().delegate.confirmAge();
        } else if (view.getId() == R.id.consent_dob_help) {
            new AlertDialog.Builder(requireContext()).setMessage(R.string.APKTOOL_DUMMYVAL_0x7f120229)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (view == dateInput) {
            View year = requireView().findViewById(R.id.manual_consent_dob_year_input);
            if (year != null) {
                year.requestFocus();
            }
        }
    }

    @Override
    public void onAgeInput(int field, int value) {
        AgeCollectorBase collector = getAgeViewModel().delegate;
        // Field 1 is the year and 2 is the day. Any other value is taken as the month.
        // onDateChanged runs after every part.
        if (field == 1) {
            collector.dobYear = value;
        } else if (field == 2) {
            collector.dobDay = value;
        } else {
            collector.dobMonth = value;
        }
        collector.onDateChanged();
    }

    @Override
    public void onCloseClicked() {
        // Closing acts like the back button, so the host's back handling decides what follows.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCollected(int n, Object value) {
        // n picks the stream: 1 carries UI state and 2 a confirmed age. Other values, or values of
        // the wrong type, are ignored.
        if (n == 1 && value instanceof AgeCollectorBase.UiState) {
            AgeCollectorBase.UiState state = (AgeCollectorBase.UiState) value;
            // The views may not be bound yet, so each one is checked before use.
            if (cta != null) {
                cta.setEnabled(state.dateComplete);
            }
            if (errorView != null) {
                // The error's own content is never shown. Any non-null error shows one fixed
                // message, and null hides the view.
                errorView.setText(state.error == null ? "" : getString(R.string.APKTOOL_DUMMYVAL_0x7f120236));
                errorView.setVisibility(state.error == null ? View.GONE : View.VISIBLE);
            }
        } else if (n == 2 && value instanceof AgeCollectorBase.AgeConfirmed) {
            Bundle result = new Bundle();
            result.putInt(RESULT_AGE, ((AgeCollectorBase.AgeConfirmed) value).age);
            // The result goes to the parent fragment manager under RESULT_KEY. For example, a
            // confirmed age of 17 arrives as a bundle with age = 17.
            getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
        }
    }
}
