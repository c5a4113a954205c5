/*
 * Looks up the reporter's email row on the reporter-details screen each time it is invoked.
 */
package X;

import android.widget.TextView;

import com.lanvedor.newsletterenforcements.ui.ipremediation.NewsletterReporterDetailsFragment;
import com.pelnerio.R;

/** Finds the reporter-details screen's row that shows the reporter's email. */
public class ReporterEmailInitializer implements kotlin.jvm.functions.Function0<TextView> {
    public final NewsletterReporterDetailsFragment fragment;

    public ReporterEmailInitializer(NewsletterReporterDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TextView invoke() {
        // requireView throws IllegalStateException when the fragment has no view, so the lookup
        // must run while the view exists; a missing id makes findViewById return null.
        return fragment.requireView().findViewById(R.id.reporter_details_email);
    }
}
