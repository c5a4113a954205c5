package X;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the channel IP-remediation screens: the reporter details a report carries, and whether
 * the user asked to see them (the "get report details" button of the how-to-email screen).
 */
public class ReporterDetailsViewModel extends ViewModel {
    /** Keys of the details bundle. */
    public static final String RIGHTS_OWNER = "rights_owner";
    /**
     * The keys must match the ones the details bundle is written with, or the lookups come back
     * empty.
     */
    public static final String REPORT_ID = "report_id";
    public static final String REPORTED_CONTENT = "reported_content";
    public static final String REPORTER_NAME = "reporter_name";
    public static final String REPORTER_ADDRESS = "reporter_address";
    public static final String REPORTER_EMAIL = "reporter_email";

    /** The reporter details (name, address, email, rights owner, report id, content), or null. */
    public final MutableStateFlow<Bundle> details = StateFlowKt.MutableStateFlow(null);
    /** True once the user asked for the report details. */
    public final MutableStateFlow<Boolean> detailsRequested = StateFlowKt.MutableStateFlow(false);

    /** Asks the host to show the report details. */
    public void requestDetails() {
        // StateFlow skips equal values, so asking again while already true emits nothing new to
        // collectors.
        detailsRequested.setValue(true);
    }
}
