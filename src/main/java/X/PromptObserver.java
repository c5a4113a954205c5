/*
 * Fills six rows of the reporter-details fragment from a Bundle. Each row's TextView is taken from
 * its lazy, set to the Bundle's string under that row's key, and given a click that passes the
 * value and key to the fragment's copyText.
 */
package X;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvedor.newsletterenforcements.ui.ipremediation.NewsletterReporterDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows each reporter-details value in its row of the details screen; tapping a row copies its
 * value to the clipboard.
 */
public class PromptObserver implements Function1<Bundle, Unit> {
    public final NewsletterReporterDetailsFragment fragment;

    public PromptObserver(NewsletterReporterDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Bundle details) {
        // A null Bundle leaves the rows as they were, and the function still returns Unit.
        if (details != null) {
            show(fragment.rightsOwner, details, ReporterDetailsViewModel.RIGHTS_OWNER);
            show(fragment.reportId, details, ReporterDetailsViewModel.REPORT_ID);
            show(fragment.reportedContent, details, ReporterDetailsViewModel.REPORTED_CONTENT);
            show(fragment.reporterName, details, ReporterDetailsViewModel.REPORTER_NAME);
            show(fragment.reporterAddress, details, ReporterDetailsViewModel.REPORTER_ADDRESS);
            show(fragment.reporterEmail, details, ReporterDetailsViewModel.REPORTER_EMAIL);
        }
        return Unit.INSTANCE;
    }

    private void show(Lazy row, Bundle details, String key) {
        TextView view = (TextView) row.getValue();
        // A missing key shows an empty string, and a tap then copies that same empty string.
        String value = details.getString(key, "");
        view.setText(value);
        view.setOnClickListener(v -> NewsletterReporterDetailsFragment.copyText(fragment, value, key));
    }
}
