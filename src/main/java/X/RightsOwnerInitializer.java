/*
 * Each invoke looks the rights-owner TextView up again in the fragment's current view.
 */
package X;

import android.widget.TextView;

import com.lanvedor.newsletterenforcements.ui.ipremediation.NewsletterReporterDetailsFragment;
import com.pelnerio.R;

/** Finds the reporter-details screen's row that shows the rights owner. */
public class RightsOwnerInitializer implements kotlin.jvm.functions.Function0<TextView> {
    public final NewsletterReporterDetailsFragment fragment;

    public RightsOwnerInitializer(NewsletterReporterDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public TextView invoke() {
        // requireView throws IllegalStateException when the fragment has no view, so this works
        // only between view creation and destruction.
        return fragment.requireView().findViewById(R.id.reporter_details_rights_owner);
    }
}
